/*
 * Builds a bottom-anchored popup that lists a video's comments and takes new comment input. The
 * constructor inflates the layout and wires a RecyclerView adapter over the shared comments list,
 * plus scroll, close, input and publish listener objects that are each given this popup.
 * loadCommentList resets the paging state and calls requestComments, which asks for a page of 30
 * with a CommentLoadCallback. showComments then merges the returned page into comments, refreshes
 * the list and title, and posts the total count on the EventBus. Paging fields such as pageIndex,
 * reachedEnd and contentId are package-private, so the helper classes in this package that receive
 * this popup can reach them.
 */
package com.pelvivel.lw.comment.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvivel.doukou.R;
import com.pelvivel.lw.ui.widget.CommentPopupWindow;
import com.pelvivel.lw.ui.smallvideo.CommentConfig;
import com.pelvivel.lw.ui.smallvideo.adapter.CommentAdapter;
import com.pelvivel.lw.util.Logger;
import com.pelvivel.lw.util.ScreenUtils;
import com.pelvivel.lw.module.business.BusinessRequest;
import com.pelvivel.lw.module.smallvideo.model.CommentCountChangedEvent;
import com.pelvivel.lw.module.smallvideo.model.SmallVideoCommentData;
import com.pelvivel.lw.module.widget.InputCommentDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CommentPopup {

    static final String TAG = "CommentPopup";
    /**
     * Zero-based page number sent by requestComments. loadCommentList resets it to 0, and so does
     * an empty page in showComments; nothing in this class increases it.
     */
    int pageIndex = 0;
    /**
     * Set only through setNextPage and read in showComments, through isNextPage, to choose the
     * event position.
     */
    private boolean nextPage;
    /**
     * 视频评论列表
     */
    private ArrayList<SmallVideoCommentData.CommentData> comments;
    private View contentView;
    private RecyclerView commentRecycler;

    /**
     * Set true when a page arrives with no items, and cleared again by loadCommentList.
     */
    boolean reachedEnd = false;
    /**
     * The content id that loadCommentList got, for the next pages.
     */
    String contentId;
    /**
     * Stored for other objects to use; this class only assigns it.
     */
    InputCommentDialog.onInputDoneListener inputDoneListener;
    CommentPopupWindow popupWindow;
    Context context;

    public CommentPopup(Context context) {
        this.context = context;
        initView();
    }

    @SuppressLint("WrongConstant")
    private void initView() {
        // The adapter is given this same list object, so the list must exist before the adapter is
        // built. showComments later changes the list in place and then notifies the adapter.
        comments = new ArrayList<>();
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_video_comment_info, null);
        commentRecycler = contentView.findViewById(R.id.small_pop_comment_recycler);
        commentRecycler.setLayoutManager(new LinearLayoutManager(context));
        CommentAdapter commentAdapter = new CommentAdapter(context, comments);
        commentRecycler.setAdapter(commentAdapter);
        FrameLayout commentLayout = contentView.findViewById(R.id.pop_comment_title_layout);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) commentLayout.getLayoutParams();
        // The title bar is 7% of the screen height: for a 2000 px screen, (int) 140.0 gives 140
        // px. The cast requires the title layout's parent to be a LinearLayout.
        layoutParams.height = (int) (ScreenUtils.getScreenHeight(context) * 0.07);
        commentLayout.setLayoutParams(layoutParams);

        commentRecycler.addOnScrollListener(new CommentScrollListener(this));

        ImageView closeImg = contentView.findViewById(R.id.small_pop_comment_close);
        closeImg.setOnClickListener(new CommentCloseListener(this));
        final EditText inputEdit = contentView.findViewById(R.id.small_pop_input_comment_edit);
        final TextView publishButton = contentView.findViewById(R.id.small_pop_publish);
        // Starts disabled because the input starts empty; CommentInputWatcher toggles it after
        // each edit.
        publishButton.setEnabled(false);
        inputEdit.addTextChangedListener(new CommentInputWatcher(this, publishButton));
        publishButton.setOnClickListener(new CommentPublishListener(this, inputEdit));

        CommentPopupWindow.CommentPopupWindowBuilder builder = new CommentPopupWindow.CommentPopupWindowBuilder(context);
        builder.setContentView(contentView);
        // Full width and 47% of the screen height: for 2000 px, (int) 940.0 gives 940 px.
        builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight(context) * 0.47));
        builder.setAnimationStyle(R.style.AnimUp);
        popupWindow = builder.build();
        // ADJUST_RESIZE lets the window shrink when the soft keyboard opens, so the input row
        // stays visible. STATE_UNCHANGED leaves the keyboard as it was when the popup appears.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        Logger.d(TAG, "small init comment pop view");
    }

    public boolean isNextPage() {
        return nextPage;
    }

    public void showPopup(View parentView) {
        // Skips the call when the popup is already showing, so repeated calls do not show it
        // twice.
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        }
    }

    public void setInputDoneListener(InputCommentDialog.onInputDoneListener inputDoneListener) {
        this.inputDoneListener = inputDoneListener;
    }

    public void loadCommentList(String contentId) {
        // The id and the reset paging state are stored before the request is sent, so later page
        // requests can reuse contentId.
        this.contentId = contentId;
        reachedEnd = false;
        pageIndex = 0;
        requestComments(contentId, false);
    }

    public void requestComments(String contentId, final boolean isResponse) {
        Logger.d(TAG, "small refresh comment list pageIndex:" + pageIndex);
        // Asks for 30 items at the current pageIndex; isResponse is only handed on to the
        // callback.
        BusinessRequest.requestVideoComment(contentId, 30, pageIndex, new CommentLoadCallback(this, isResponse));
    }

    public void showComments(SmallVideoCommentData smallVideoCommentData) {
        // A null window or null data returns without touching the list or posting an event.
        if (popupWindow == null || smallVideoCommentData == null) {
            Logger.e(TAG, "---small videoCommentWindow or smallVideoCommentData is null ");
            return;
        }
        View contentView = popupWindow.getContentView();
        TextView countTitleText = contentView.findViewById(R.id.small_pop_count_title_text);
        LinearLayout noCommentLayout = contentView.findViewById(R.id.small_pop_video_item_no_comment);

        Logger.d(TAG, "----small page comment list ------" + smallVideoCommentData.getData().size() + " is nextPage:" +
                smallVideoCommentData.isNextPage());
        // When the data is not marked as a next page, it replaces the list; otherwise the items
        // are appended.
        if (!smallVideoCommentData.isNextPage()) {
            comments.clear();
        }
        // An empty page marks the end and resets pageIndex to 0. If it was also a first page, the
        // list stays empty and the no-comment layout shows.
        if (smallVideoCommentData.getData().size() == 0) {
            reachedEnd = true;
            pageIndex = 0;
        }
        comments.addAll(smallVideoCommentData.getData());
        commentRecycler.getAdapter().notifyDataSetChanged();
        noCommentLayout.setVisibility(comments.size() == 0 ? View.VISIBLE : View.GONE);
        // The title uses the server's total count, not comments.size().
        countTitleText.setText(smallVideoCommentData.getCount() + "条评论");

        Logger.d(TAG, "----small comment list size------" + comments.size());
        CommentCountChangedEvent event = new CommentCountChangedEvent();
        event.setCommentCount(smallVideoCommentData.getCount());
        // The event carries CommentConfig's current position while nextPage is false, and 0 once
        // it is set.
        event.setPosition(!isNextPage() ? CommentConfig.INSTANCE.getCurrentPosition() : 0);
        EventBus.getDefault().post(event);

    }

    public void setNextPage(boolean nextPage) {
        this.nextPage = nextPage;
    }
}
