package I0;

import okhttp3.Request;

/**
 * Stand-in for okhttp's Request under R8's name I0.b_2: it holds the served request that Y3.f_2
 * builds, or that is made from an address, method, headers, body and tags, and that e6.i_2 sends.
 */
public final class b_2 {
    public final Request request;

    public b_2(Request request) {
        this.request = request;
    }

    public b_2(a6.r_2 url, String method, a6.p_2 headers, okhttp3.RequestBody body, java.util.Map tags) {
        this(new Request.Builder().url(url.url).headers(headers.headers).method(method, body).build());
    }
}
