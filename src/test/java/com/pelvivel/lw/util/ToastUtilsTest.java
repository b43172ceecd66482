/*
 * Checks ToastUtils under Robolectric by reading back the last toast that ShadowToast recorded.
 * Each test calls a ToastUtils method, then the helpers fetch that toast's custom view and its
 * text. Every check through these helpers also asserts that the toast is centred.
 */
package com.pelvivel.lw.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvivel.doukou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest {

    /**
     * Fails the test unless the latest toast has CENTER gravity, so every text or icon check below
     * also checks placement.
     */
    private static View latest() {
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(Gravity.CENTER, toast.getGravity());
        return toast.getView();
    }

    private static String latestText() {
        return ((TextView) latest().findViewById(R.id.toast_text)).getText().toString();
    }

    @Test
    public void iconToastShowsIconOnlyForPositiveImage() {
        ToastUtils.showIconToast("举报成功", R.drawable.shape_video_default);
        assertEquals("举报成功", latestText());
        // A positive drawable id shows the icon, while 0 must hide it with GONE rather than
        // INVISIBLE.
        assertEquals(View.VISIBLE, latest().findViewById(R.id.toast_img).getVisibility());
        ToastUtils.showIconToast("已提交", 0);
        assertEquals("已提交", latestText());
        assertEquals(View.GONE, latest().findViewById(R.id.toast_img).getVisibility());
    }

    @Test
    public void publishTipShowsTextButNothingWhenEmpty() {
        ToastUtils.showPublishTip("");
        ToastUtils.showPublishTip(null);
        // Empty and null text must both be dropped, so the count is still 0 before the first real
        // tip.
        assertEquals(0, ShadowToast.shownToastCount());
        ToastUtils.showPublishTip("发布成功");
        assertEquals("发布成功", latestText());
    }

    @Test
    public void activityPublishTipSkipsFinishingActivity() {
        // setup() takes the activity to resumed, so it is not finishing when the first tips are
        // shown.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ToastUtils.showPublishTip(activity, "");
        assertEquals(0, ShadowToast.shownToastCount());
        ToastUtils.showPublishTip(activity, "评论成功");
        assertEquals("评论成功", latestText());
        activity.finish();
        ToastUtils.showPublishTip(activity, "不该出现");
        // Only the earlier comment tip is counted, because the activity reports finishing after
        // finish() and the tip is skipped.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
