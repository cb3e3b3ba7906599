package Y3;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Stand-in for okhttp's Request.Builder under R8's name Y3.f_2, as the files write it: D(url) or
 * the field j (a6.r_2) sets the address, w(name, value) a header, y(method, body) the method and body, and k() builds the
 * request (I0.b_2); each hands on to the served builder. The int that the files pass to the
 * constructor is R8's merge tag and selects nothing.
 */
public final class f_2 {
    private final Request.Builder builder = new Request.Builder();
    public a6.r_2 j;

    public f_2(int tag) {
    }

    public f_2 D(String url) {
        builder.url(url);
        return this;
    }

    public f_2 w(String name, String value) {
        builder.header(name, value);
        return this;
    }

    public f_2 y(String method, RequestBody body) {
        builder.method(method, body);
        return this;
    }

    public I0.b_2 k() {
        if (j != null) {
            builder.url(j.url);
        }
        return new I0.b_2(builder.build());
    }
}
