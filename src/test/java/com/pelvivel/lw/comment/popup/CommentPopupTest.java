/*
 * Exercises CommentPopup against a local comment server: first load, paging, the empty view, the
 * publish button, closing and a failed request. Each test opens a fresh popup on a new activity
 * and registers itself on the default EventBus to collect every CommentCountChangedEvent. One
 * event is expected per handled page and none on failure, so the event count is what the tests
 * wait on to know a response was handled.
 */
package com.pelvivel.lw.comment.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvivel.doukou.R;
import com.pelvivel.lw.CommentApi;
import com.pelvivel.lw.module.smallvideo.model.CommentCountChangedEvent;
import com.pelvivel.lw.ui.smallvideo.CommentConfig;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommentPopupTest {

    /**
     * Filled on the main thread by onCommentCount; the waits poll its size.
     */
    private final List<CommentCountChangedEvent> events = new ArrayList<>();
    private HttpServer server;
    private CommentPopup popup;
    private View content;

    @Before
    public void openPopup() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        popup = new CommentPopup(activity);
        popup.showPopup(activity.getWindow().getDecorView());
        content = popup.popupWindow.getContentView();
        // The default EventBus outlives each test, so the matching unregister in stop keeps this
        // instance from collecting events posted in later tests.
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        if (server != null) {
            server.stop(0);
        }
    }

    @Subscribe
    public void onCommentCount(CommentCountChangedEvent event) {
        events.add(event);
    }

    private RecyclerView recycler() {
        return content.findViewById(R.id.small_pop_comment_recycler);
    }

    private String text(int id) {
        return ((TextView) content.findViewById(id)).getText().toString();
    }

    /**
     * Waits for exactly one count event, marking the first page as handled; rows may still need a
     * layout pass, so callers wait again where they read children.
     */
    private void load(String contentId) throws InterruptedException {
        popup.loadCommentList(contentId);
        CommentApi.await(() -> events.size() == 1);
    }

    @Test
    public void firstPageShowsRowsTotalAndPostsCount() throws Exception {
        // Of three lines only the two for c1 count, so the title reads 2 and the second row shows
        // the second c1 text.
        server = CommentApi.serve("c1\t小鱼\t好看", "c2\t别人\t不算", "c1\t阿杰\t再来一个");
        // The event is expected to carry this position, so it is set before loading.
        CommentConfig.INSTANCE.setCurrentPosition(4);
        load("c1");
        CommentApi.await(() -> recycler().getChildCount() == 2);
        assertEquals("2条评论", text(R.id.small_pop_count_title_text));
        assertEquals("再来一个", ((TextView) recycler().getChildAt(1).findViewById(R.id.comment_content)).getText());
        assertEquals(View.GONE, content.findViewById(R.id.small_pop_video_item_no_comment).getVisibility());
        assertEquals(2, events.get(0).getCommentCount());
        assertEquals(4, events.get(0).getPosition());
    }

    @Test
    public void noCommentsShowsEmptyView() throws Exception {
        // The only line belongs to c2, so c1 gets a count of 0 and the empty view must be visible.
        server = CommentApi.serve("c2\t别人\t不算");
        load("c1");
        assertEquals("0条评论", text(R.id.small_pop_count_title_text));
        assertEquals(View.VISIBLE, content.findViewById(R.id.small_pop_video_item_no_comment).getVisibility());
    }

    @Test
    public void scrollingToLastRowAppendsNextPagesUntilAnEmptyOne() throws Exception {
        // 31 comments for c1: the first page is expected to show 30, the next holds the one left,
        // and the one after that is empty.
        String[] lines = new String[31];
        for (int i = 0; i < lines.length; i++) {
            lines[i] = "c1\t用户" + i + "\t评论" + i;
        }
        server = CommentApi.serve(lines);
        load("c1");
        assertEquals(30, recycler().getAdapter().getItemCount());

        // Coming to rest on row 29, the last of 30, makes CommentScrollListener raise pageIndex to
        // 1 and request a next page, whose single row is appended.
        recycler().smoothScrollToPosition(29);
        CommentApi.await(() -> events.size() == 2);
        assertEquals(31, recycler().getAdapter().getItemCount());
        assertEquals(1, popup.pageIndex);

        // Resting on row 30 asks for page 2, which is empty; the popup must then mark the end,
        // reset pageIndex to 0 and keep the 31 rows and the total.
        recycler().smoothScrollToPosition(30);
        CommentApi.await(() -> events.size() == 3);
        assertTrue(popup.reachedEnd);
        assertEquals(0, popup.pageIndex);
        assertEquals(31, recycler().getAdapter().getItemCount());
        assertEquals("31条评论", text(R.id.small_pop_count_title_text));
    }

    @Test
    public void publishButtonFollowsInput() {
        TextView publish = content.findViewById(R.id.small_pop_publish);
        EditText input = content.findViewById(R.id.small_pop_input_comment_edit);
        // With empty input publish starts disabled; a single space already enables it, so
        // whitespace-only text counts as input.
        assertFalse(publish.isEnabled());
        input.setText(" ");
        assertTrue(publish.isEnabled());
        assertEquals(Color.parseColor("#FF6C23"), publish.getCurrentTextColor());
        input.setText("");
        assertFalse(publish.isEnabled());
        assertEquals(Color.parseColor("#BFBFBF"), publish.getCurrentTextColor());
    }

    @Test
    public void publishHandsTypedTextToListener() {
        TextView publish = content.findViewById(R.id.small_pop_publish);
        ((EditText) content.findViewById(R.id.small_pop_input_comment_edit)).setText("说得好");
        // This first click has no listener set and must do nothing; CommentPublishListener reads
        // the listener and the text at click time, so the listener set afterwards gets the text on
        // the second click.
        publish.performClick();
        final String[] published = new String[1];
        popup.setInputDoneListener(text -> published[0] = text);
        assertNull(published[0]);
        publish.performClick();
        assertEquals("说得好", published[0]);
    }

    @Test
    public void closeIconDismisses() {
        assertTrue(popup.popupWindow.isShowing());
        content.findViewById(R.id.small_pop_comment_close).performClick();
        assertFalse(popup.popupWindow.isShowing());
    }

    @Test
    public void serverDownLogsFailure() throws Exception {
        // Starting then stopping leaves a port with nothing listening, so the request fails and an
        // error is logged under CommentPopup.TAG; nulling server keeps stop from stopping it
        // again.
        server = CommentApi.serve("c1\t小鱼\t好看");
        server.stop(0);
        server = null;
        popup.loadCommentList("c1");
        CommentApi.await(() -> ShadowLog.getLogsForTag(CommentPopup.TAG).stream().anyMatch(l -> l.type == Log.ERROR));
        // A failed request leaves the list empty and posts no count event.
        assertEquals(0, recycler().getAdapter().getItemCount());
        assertTrue(events.isEmpty());
    }
}
