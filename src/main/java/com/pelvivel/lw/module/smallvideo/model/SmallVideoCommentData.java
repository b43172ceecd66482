package com.pelvivel.lw.module.smallvideo.model;

import java.util.ArrayList;

/**
 * One page of a content item's comments, with the server's total count.
 */
public class SmallVideoCommentData {

    private final int count;
    private final ArrayList<CommentData> data;
    /**
     * Whether this page follows pages already shown, so that it is appended.
     */
    private boolean nextPage;

    public SmallVideoCommentData(int count, ArrayList<CommentData> data) {
        this.count = count;
        this.data = data;
    }

    public int getCount() {
        return count;
    }

    public ArrayList<CommentData> getData() {
        return data;
    }

    public boolean isNextPage() {
        return nextPage;
    }

    public void setNextPage(boolean nextPage) {
        this.nextPage = nextPage;
    }

    /**
     * 一条评论
     */
    public static class CommentData {

        private final String nickname;
        private final String content;

        public CommentData(String nickname, String content) {
            this.nickname = nickname;
            this.content = content;
        }

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }
    }
}
