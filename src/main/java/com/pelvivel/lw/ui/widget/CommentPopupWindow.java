/*
 * Builds a PopupWindow from a content view, a size and an animation style collected by the builder
 * and applied in build. The constructor is package-private, so code in other packages gets a
 * window only through the builder, and every window the builder makes is focusable.
 */
package com.pelvivel.lw.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * The comment popup's window. It is focusable, so its input row takes text.
 */
public class CommentPopupWindow extends PopupWindow {

    CommentPopupWindow(Context context) {
        super(context);
    }

    public static class CommentPopupWindowBuilder {

        private final Context context;
        private View contentView;
        private int width;
        private int height;
        /**
         * -1 is passed unchanged to setAnimationStyle when no style is set; width and height stay
         * 0 unless setSize is called.
         */
        private int animationStyle = -1;

        public CommentPopupWindowBuilder(Context context) {
            this.context = context;
        }

        public CommentPopupWindowBuilder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public CommentPopupWindowBuilder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public CommentPopupWindowBuilder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public CommentPopupWindow build() {
            CommentPopupWindow window = new CommentPopupWindow(context);
            window.setContentView(contentView);
            window.setWidth(width);
            window.setHeight(height);
            window.setAnimationStyle(animationStyle);
            window.setFocusable(true);
            return window;
        }
    }
}
