package app.util2;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Stand-in for okhttp's ResponseBody under R8's name app.util2.K_2: k() or string() reads the body as
 * text.
 */
public final class K_2 {
    private final ResponseBody body;

    public K_2(ResponseBody body) {
        this.body = body;
    }

    public String string() throws IOException {
        return k();
    }

    public String k() throws IOException {
        return body.string();
    }
}
