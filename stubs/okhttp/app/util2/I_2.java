package app.util2;

import java.io.Closeable;

import okhttp3.Response;

/**
 * Stand-in for okhttp's Response under R8's name app.util2.I_2, as the files read it: the status
 * code k, the body n (K_2, or null), d() for a 2xx status, the static b(response, name) for a
 * header, and close(); it holds the served response.
 */
public final class I_2 implements Closeable {
    public final Response response;
    public final int k;
    public final K_2 n;

    public I_2(Response response) {
        this.response = response;
        this.k = response.code();
        this.n = response.body() == null ? null : new K_2(response.body());
    }

    public boolean d() {
        return response.isSuccessful();
    }

    public static String b(I_2 response, String name) {
        return response.response.header(name);
    }

    @Override
    public void close() {
        response.close();
    }
}
