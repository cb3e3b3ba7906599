package app.util2;

import java.io.Closeable;

import okhttp3.Response;

/**
 * Stand-in for okhttp's Response under R8's name app.util2.I_2, as the files read it: the status
 * code k (code), the body n (body: K_2, or null), d() (isSuccessful()) for a 2xx status, the static
 * b(response, name) (header) for a header, and close(); it holds the served response.
 */
public final class I_2 implements Closeable {
    public final Response response;
    public final int k;
    public final K_2 n;
    public final int code;
    public final K_2 body;

    public I_2(Response response) {
        this.response = response;
        this.k = response.code();
        this.n = response.body() == null ? null : new K_2(response.body());
        this.code = k;
        this.body = n;
    }

    public boolean d() {
        return response.isSuccessful();
    }

    public boolean isSuccessful() {
        return d();
    }

    public static String header(I_2 response, String name) {
        return b(response, name);
    }

    public static String b(I_2 response, String name) {
        return response.response.header(name);
    }

    @Override
    public void close() {
        response.close();
    }
}
