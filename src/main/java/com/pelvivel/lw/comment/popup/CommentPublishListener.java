package com.pelvivel.lw.comment.popup;

import android.view.View;
import android.widget.EditText;

/**
 * The publish button hands the typed text to the popup's input listener, if one is set.
 */
class CommentPublishListener implements View.OnClickListener {

    final CommentPopup popup;
    final EditText inputEdit;

    CommentPublishListener(CommentPopup popup, EditText inputEdit) {
        this.popup = popup;
        this.inputEdit = inputEdit;
    }

    @Override
    public void onClick(View v) {
        if (popup.inputDoneListener != null) {
            popup.inputDoneListener.onInputDone(inputEdit.getText().toString());
        }
    }
}
