/*
 * Wraps Glide to load a URL into an ImageView as a Drawable with a cross-fade, in three forms:
 * with caller-supplied options, with a fixed placeholder, or with no options. Each form builds the
 * request from Glide.with(context), which ties the load to that context's lifecycle, and starts it
 * with into.
 */
package com.pelvivel.lw.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.doukou.R;

public class ImageLoader {

    public static void loadImageWithOptions(Context context, String url, RequestOptions requestOptions, ImageView myImg) {
        // The steps are applied one by one to the same builder; into must come last, because it
        // starts the load.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).asDrawable();
        requestBuilder.load(url);
        requestBuilder.apply(requestOptions);
        requestBuilder.transition(new DrawableTransitionOptions().crossFade());
        requestBuilder.into(myImg);
    }

    public static void loadImageWithPlaceholder(Context context, String url, ImageView myImg) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).asDrawable();
        requestBuilder.load(url);
        requestBuilder.apply(placeholderOptions(R.drawable.shape_video_default));
        // Unlike the other two loaders, this one passes the placeholder options and cross-fades for
        // 300 ms instead of the default time.
        requestBuilder.transition(new DrawableTransitionOptions().crossFade(300));
        requestBuilder.into(myImg);
    }

    public static void loadImage(Context context, String url, ImageView myImg) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).asDrawable();
        // No RequestOptions are applied, so no placeholder shows while the image loads.
        requestBuilder.load(url);
        requestBuilder.transition(new DrawableTransitionOptions().crossFade());
        requestBuilder.into(myImg);
    }

    /**
     * Builds new options that hold only the given placeholder drawable, which shows until the
     * image arrives.
     */
    public static RequestOptions placeholderOptions(int holderId) {
        return new RequestOptions().placeholder(holderId);
    }

}
