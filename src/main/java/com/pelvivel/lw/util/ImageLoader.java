package com.pelvivel.lw.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.pelvivel.doukou.R;

/**
 * Each loader builds a request from context, url and myImg, and they differ only in the calls made
 * between url and myImg.
 */
public class ImageLoader {

    public static void loadImageWithOptions(Context context, String url, b.a.a.g.e_2 requestOptions, ImageView myImg) {
        b.a.a.k<Drawable> requestBuilder = b.a.a.c_2.b(context).d();
        requestBuilder.a(url);
        requestBuilder.a(requestOptions);
        requestBuilder.a(new b.a.a.c.d.c.c_2().b());
        requestBuilder.a(myImg);
    }

    public static void loadImageWithPlaceholder(Context context, String url, ImageView myImg) {
        b.a.a.k<Drawable> requestBuilder = b.a.a.c_2.b(context).d();
        requestBuilder.a(url);
        requestBuilder.a(placeholderOptions(R.drawable.shape_video_default));
        // Unlike the other two loaders, this one passes the placeholder options and 300 instead of
        // calling b().
        requestBuilder.a(new b.a.a.c.d.c.c_2().a(300));
        requestBuilder.a(myImg);
    }

    public static void loadImage(Context context, String url, ImageView myImg) {
        b.a.a.k<Drawable> requestBuilder = b.a.a.c_2.b(context).d();
        requestBuilder.a(url);
        requestBuilder.a(new b.a.a.c.d.c.c_2().b());
        requestBuilder.a(myImg);
    }

    public static b.a.a.g.e_2 placeholderOptions(int holderId) {
        return new b.a.a.g.e_2().a(holderId);
    }

}
