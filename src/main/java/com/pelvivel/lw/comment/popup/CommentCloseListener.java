/*
 * Click listener that dismisses the window of the comment popup it was constructed with; it keeps
 * no other state.
 */
package com.pelvivel.lw.comment.popup;

import android.view.View;

/**
 * The close icon dismisses the popup.
 */
class CommentCloseListener implements View.OnClickListener {

    final CommentPopup popup;

    CommentCloseListener(CommentPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.popupWindow.dismiss();
    }
}
