package com.pelvivel.lw.comment.popup;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Asks for the next page when the list comes to rest on its last row, until a page comes back
 * empty.
 */
class CommentScrollListener extends RecyclerView.OnScrollListener {

    final CommentPopup popup;

    CommentScrollListener(CommentPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !popup.reachedEnd
                && layoutManager.findLastVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1) {
            popup.pageIndex++;
            popup.requestComments(popup.contentId, true);
        }
    }
}
