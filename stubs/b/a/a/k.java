package b.a.a;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;

/**
 * Stand-in for the obfuscated image library's request builder, which can't be had: hands on to
 * Glide's RequestBuilder (load, apply, transition, into).
 */
public class k<T> {

    private RequestBuilder<T> requestBuilder;

    k(RequestBuilder<T> requestBuilder) {
        this.requestBuilder = requestBuilder;
    }

    public k<T> a(String url) {
        requestBuilder = requestBuilder.load(url);
        return this;
    }

    public k<T> a(b.a.a.g.e_2 options) {
        requestBuilder = requestBuilder.apply(options.requestOptions);
        return this;
    }

    @SuppressWarnings("unchecked")
    public k<T> a(b.a.a.c.d.c.c_2 transition) {
        requestBuilder = requestBuilder.transition((TransitionOptions<?, ? super T>) transition.transitionOptions);
        return this;
    }

    public void a(ImageView view) {
        requestBuilder.into(view);
    }
}
