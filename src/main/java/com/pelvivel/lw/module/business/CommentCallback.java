package com.pelvivel.lw.module.business;

import com.pelvivel.lw.module.smallvideo.model.SmallVideoCommentData;

/**
 * Gets a comment request's result on the main thread.
 */
public interface CommentCallback {

    void onSuccess(SmallVideoCommentData data);

    void onFailure(Exception e);
}
