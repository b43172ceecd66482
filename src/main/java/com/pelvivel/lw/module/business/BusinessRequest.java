package com.pelvivel.lw.module.business;

import android.os.Handler;
import android.os.Looper;

import com.pelvivel.lw.constants.APIConfig;
import com.pelvivel.lw.module.smallvideo.model.SmallVideoCommentData;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Requests to the app's server, made off the main thread; results come back on the main thread.
 */
public class BusinessRequest {

    /**
     * Asks APIConfig.COMMENT_API for one page of a content item's comments; page 0 is the first.
     */
    public static void requestVideoComment(final String contentId, final int pageSize, final int pageIndex,
                                           final CommentCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                SmallVideoCommentData data = parseComments(get(APIConfig.COMMENT_API
                        + "?contentId=" + URLEncoder.encode(contentId, "UTF-8")
                        + "&pageSize=" + pageSize + "&pageIndex=" + pageIndex));
                main.post(() -> callback.onSuccess(data));
            } catch (Exception e) {
                main.post(() -> callback.onFailure(e));
            }
        }).start();
    }

    /**
     * The body of a GET; an HTTP error status throws.
     */
    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (Scanner body = new Scanner(connection.getInputStream(), "UTF-8")) {
            return body.useDelimiter("\\A").next();
        } finally {
            connection.disconnect();
        }
    }

    /**
     * {"count": total, "data": [{"nickname": .., "content": ..}, ..]}
     */
    private static SmallVideoCommentData parseComments(String body) throws Exception {
        JSONObject json = new JSONObject(body);
        JSONArray array = json.getJSONArray("data");
        ArrayList<SmallVideoCommentData.CommentData> comments = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject comment = array.getJSONObject(i);
            comments.add(new SmallVideoCommentData.CommentData(comment.getString("nickname"),
                    comment.getString("content")));
        }
        return new SmallVideoCommentData(json.getInt("count"), comments);
    }
}
