package b.a.a.c.d.c;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * Stand-in for the obfuscated image library's drawable transition, which can't be had: hands on to
 * Glide's DrawableTransitionOptions; b() cross-fades for the default time, a(ms) for ms.
 */
public class c_2 {

    public DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();

    public c_2 b() {
        transitionOptions = transitionOptions.crossFade();
        return this;
    }

    public c_2 a(int duration) {
        transitionOptions = transitionOptions.crossFade(duration);
        return this;
    }
}
