package com.pelvivel.lw.comment.popup;

import com.pelvivel.lw.module.business.CommentCallback;
import com.pelvivel.lw.module.smallvideo.model.SmallVideoCommentData;
import com.pelvivel.lw.util.Logger;

/**
 * Hands a loaded page to the popup, marked as a next page when it answers a paging request.
 */
class CommentLoadCallback implements CommentCallback {

    final CommentPopup popup;
    final boolean isResponse;

    CommentLoadCallback(CommentPopup popup, boolean isResponse) {
        this.popup = popup;
        this.isResponse = isResponse;
    }

    @Override
    public void onSuccess(SmallVideoCommentData data) {
        data.setNextPage(isResponse);
        popup.showComments(data);
    }

    @Override
    public void onFailure(Exception e) {
        Logger.e(CommentPopup.TAG, "small comment list failed: " + e);
    }
}
