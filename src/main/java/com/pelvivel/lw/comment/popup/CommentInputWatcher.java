/*
 * Enables the comment popup's publish button and gives it one color resource when the input holds
 * text, and disables it with another color when the input is empty. Only afterTextChanged acts;
 * the other two callbacks do nothing.
 */
package com.pelvivel.lw.comment.popup;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.pelvivel.doukou.R;

class CommentInputWatcher implements TextWatcher {

    final CommentPopup popup;
    final TextView publishButton;

    CommentInputWatcher(CommentPopup popup, TextView publishButton) {
        this.popup = popup;
        this.publishButton = publishButton;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any character counts, whitespace included, so input of only spaces still enables the
        // button.
        if (s.toString().length() > 0) {
            publishButton.setEnabled(true);
            publishButton.setTextColor(popup.context.getResources().getColor(R.color.color_FF6C23));
        } else {
            publishButton.setEnabled(false);
            publishButton.setTextColor(popup.context.getResources().getColor(R.color.color_BFBFBF));
        }
    }
}
