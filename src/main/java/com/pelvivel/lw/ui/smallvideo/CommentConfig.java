package com.pelvivel.lw.ui.smallvideo;

/**
 * The position of the video whose comments are open.
 */
public enum CommentConfig {
    INSTANCE;

    private int currentPosition;

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
}
