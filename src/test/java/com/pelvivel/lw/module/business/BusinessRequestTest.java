/*
 * Calls BusinessRequest.requestVideoComment against a local server and checks one page of the
 * parsed answer, delivered on the main thread.
 */
package com.pelvivel.lw.module.business;

import static org.junit.Assert.assertEquals;

import com.pelvivel.lw.CommentApi;
import com.pelvivel.lw.module.smallvideo.model.SmallVideoCommentData;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BusinessRequestTest {

    @Test
    public void requestsOnePageOfAnEncodedContentId() throws Exception {
        // The id holds a space, '&' and '=', so it must be URL-encoded to arrive intact; three
        // lines match it, and the last one's quotes, backslash and tab must survive the JSON round
        // trip.
        HttpServer server = CommentApi.serve("a b&c=1\t甲\t一", "a b&c=1\t乙\t二", "a\t丙\t不算",
                "a b&c=1\t\"丁\"\t引号\\和\t制表");
        try {
            final SmallVideoCommentData[] page = new SmallVideoCommentData[1];
            BusinessRequest.requestVideoComment("a b&c=1", 2, 1, new CommentCallback() {
                @Override
                public void onSuccess(SmallVideoCommentData data) {
                    page[0] = data;
                }

                @Override
                public void onFailure(Exception e) {
                    throw new AssertionError(e);
                }
            });
            CommentApi.await(() -> page[0] != null);
            // count is the total of matches, 3, while with page size 2 page index 1 holds only the
            // third match.
            assertEquals(3, page[0].getCount());
            assertEquals(1, page[0].getData().size());
            assertEquals("\"丁\"", page[0].getData().get(0).getNickname());
            assertEquals("引号\\和\t制表", page[0].getData().get(0).getContent());
        } finally {
            server.stop(0);
        }
    }
}
