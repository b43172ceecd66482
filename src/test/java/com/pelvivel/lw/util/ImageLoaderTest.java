/*
 * Checks that the ImageLoader helpers put a local image file into an ImageView through Glide,
 * ending in a cross-fade whose first layer is what was shown before. Glide finishes loads on
 * background threads and delivers them on the main looper, so the waits run that looper through
 * CommentApi.await. Glide is torn down after each test so its caches and requests do not carry
 * into the next.
 */
package com.pelvivel.lw.util;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelvivel.lw.CommentApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDownGlide() {
        // Pending main-thread work runs first so Glide's remaining callbacks happen before
        // teardown.
        shadowOf(Looper.getMainLooper()).idle();
        Glide.tearDown();
    }

    private static String imageFile() throws Exception {
        File file = File.createTempFile("cover", ".png");
        // A fresh 8x8 PNG in a new temp file on each call, so no load is served from Glide's
        // cache.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getPath();
    }

    private ImageView imageView() {
        ImageView view = new ImageView(context);
        // Fixed 50x50 layout params give Glide a target size without a layout pass.
        view.setLayoutParams(new ViewGroup.LayoutParams(50, 50));
        return view;
    }

    /**
     * Waits for the cross-fade that ends on the loaded bitmap and returns the drawable it started from.
     */
    private static Drawable awaitImage(ImageView view) throws InterruptedException {
        CommentApi.await(() -> view.getDrawable() instanceof TransitionDrawable
                && ((TransitionDrawable) view.getDrawable()).getDrawable(1) instanceof BitmapDrawable);
        return ((TransitionDrawable) view.getDrawable()).getDrawable(0);
    }

    /**
     * Each loader gets its own file, as a cached image would come without a cross-fade.
     */
    @Test
    public void eachLoaderPutsFileImageIntoView() throws Exception {
        ImageView plain = imageView();
        ImageView placeholder = imageView();
        ImageView withOptions = imageView();
        ImageLoader.loadImage(context, imageFile(), plain);
        ImageLoader.loadImageWithPlaceholder(context, imageFile(), placeholder);
        ImageLoader.loadImageWithOptions(context, imageFile(), ImageLoader.placeholderOptions(0), withOptions);
        awaitImage(plain);
        awaitImage(placeholder);
        awaitImage(withOptions);
    }

    @Test
    public void placeholderShowsUntilImageFadesIn() throws Exception {
        ImageView view = imageView();
        ImageLoader.loadImageWithPlaceholder(context, imageFile(), view);
        // Before the load completes the placeholder, a GradientDrawable, is shown, and it must
        // also be the cross-fade's starting layer.
        assertTrue(view.getDrawable() instanceof GradientDrawable);
        assertTrue(awaitImage(view) instanceof GradientDrawable);
    }
}
