package com.pelvivel.lw.module.widget;

/**
 * Comment input.
 */
public class InputCommentDialog {

    /**
     * Gets the text that the user publishes.
     */
    public interface onInputDoneListener {
        void onInputDone(String content);
    }
}
