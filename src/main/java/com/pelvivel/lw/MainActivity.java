package com.pelvivel.lw;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.pelvivel.lw.comment.popup.CommentPopup;

/**
 * Launcher: loads the comments of the content id in the intent extra "contentId" and shows them
 * in the comment popup over this window.
 */
public class MainActivity extends Activity {

    public static final String EXTRA_CONTENT_ID = "contentId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final CommentPopup commentPopup = new CommentPopup(this);
        commentPopup.loadCommentList(getIntent().getStringExtra(EXTRA_CONTENT_ID));
        // The popup needs the window's token, which the decor view has once it is attached.
        final View decorView = getWindow().getDecorView();
        decorView.post(() -> commentPopup.showPopup(decorView));
    }
}
