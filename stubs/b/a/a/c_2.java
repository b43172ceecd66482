package b.a.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Stand-in for the obfuscated image library's entry point, which can't be had: hands on to Glide.
 * b(context) gives the requests of that context, d() starts a drawable request.
 */
public class c_2 {

    private final RequestManager requestManager;

    private c_2(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public static c_2 b(Context context) {
        return new c_2(Glide.with(context));
    }

    public k<Drawable> d() {
        return new k<>(requestManager.asDrawable());
    }
}
