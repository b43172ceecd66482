package com.pelvivel.lw.module.smallvideo.model;

/**
 * Posted on EventBus when a content item's comment count is known.
 */
public class CommentCountChangedEvent {

    private int commentCount;
    private int position;

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
