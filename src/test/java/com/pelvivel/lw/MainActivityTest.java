/*
 * Runs the launch path end to end under Robolectric: the application instance, MainActivity
 * started with a content id extra, the comment request to a local server serving the sample file,
 * and the popup filling its list. Rows appear only after the background request returns and its
 * callback runs on the main looper, so the test polls instead of asserting right after setup.
 */
package com.pelvivel.lw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvivel.doukou.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

/**
 * The start: Android creates LwVideoApp and MainActivity, which shows the comments of the content id
 * it is given, here from the sample data (the README's start command runs this test).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsCommentsOfGivenContent() throws Exception {
        // serve points APIConfig.COMMENT_API at a freely chosen port before the activity starts,
        // so the activity's request reaches this server.
        HttpServer server = CommentApi.serve(Paths.get("stubs/comments.tsv"));
        try {
            assertSame(RuntimeEnvironment.getApplication(), LwVideoApp.getInstance());
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                    .putExtra(MainActivity.EXTRA_CONTENT_ID, "v1");
            Robolectric.buildActivity(MainActivity.class, intent).setup();
            // showPopup runs from a runnable posted to the decor view, so the popup may not exist
            // right after setup; this waits until it is showing with at least one laid-out row.
            CommentApi.await(() -> {
                PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                return popup != null && popup.isShowing() && ((RecyclerView) popup.getContentView()
                        .findViewById(R.id.small_pop_comment_recycler)).getChildCount() > 0;
            });
            View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            assertEquals("3条评论", ((TextView) content.findViewById(R.id.small_pop_count_title_text)).getText().toString());
            RecyclerView recycler = content.findViewById(R.id.small_pop_comment_recycler);
            assertEquals(3, recycler.getAdapter().getItemCount());
            assertEquals("小鱼", ((TextView) recycler.getChildAt(0).findViewById(R.id.comment_nickname)).getText().toString());
        } finally {
            // Stopped in finally so a failed assertion does not leave the port bound.
            server.stop(0);
        }
    }
}
