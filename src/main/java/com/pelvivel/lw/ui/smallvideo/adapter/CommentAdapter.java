/*
 * Binds a list of comments to RecyclerView rows, inflating one item layout per row and filling its
 * nickname and text views from the comment at that position. The constructor stores the caller's
 * list itself, not a copy, so the row count and contents follow whatever that list holds when the
 * RecyclerView asks.
 */
package com.pelvivel.lw.ui.smallvideo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvivel.doukou.R;
import com.pelvivel.lw.module.smallvideo.model.SmallVideoCommentData;

import java.util.ArrayList;

/**
 * One row a comment: the nickname and the text.
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentHolder> {

    private final Context context;
    /**
     * Shared with the caller: getItemCount and onBindViewHolder read it directly, so any change to
     * this list changes the rows.
     */
    private final ArrayList<SmallVideoCommentData.CommentData> comments;

    public CommentAdapter(Context context, ArrayList<SmallVideoCommentData.CommentData> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the row's layout params are resolved against it.
        return new CommentHolder(LayoutInflater.from(context).inflate(R.layout.item_video_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(CommentHolder holder, int position) {
        SmallVideoCommentData.CommentData comment = comments.get(position);
        holder.nickname.setText(comment.getNickname());
        holder.content.setText(comment.getContent());
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * Looks up the two text views once per inflated row, so binding does not repeat findViewById.
     */
    static class CommentHolder extends RecyclerView.ViewHolder {

        final TextView nickname;
        final TextView content;

        CommentHolder(View itemView) {
            super(itemView);
            nickname = itemView.findViewById(R.id.comment_nickname);
            content = itemView.findViewById(R.id.comment_content);
        }
    }
}
