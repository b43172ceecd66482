package b.a.a.g;

import com.bumptech.glide.request.RequestOptions;

/**
 * Stand-in for the obfuscated image library's request options, which can't be had: hands on to
 * Glide's RequestOptions; a(id) sets the placeholder.
 */
public class e_2 {

    public RequestOptions requestOptions = new RequestOptions();

    public e_2 a(int placeholderId) {
        requestOptions = requestOptions.placeholder(placeholderId);
        return this;
    }
}
