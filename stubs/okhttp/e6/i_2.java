package e6;

import java.io.IOException;

import okhttp3.OkHttpClient;

/**
 * Stand-in for okhttp's RealCall under R8's name e6.i_2: f() or execute() runs the request on
 * the client and gives the response as app.util2.I_2. The web-socket flag is taken and not used.
 */
public final class i_2 {
    private final OkHttpClient client;
    private final I0.b_2 request;

    public i_2(OkHttpClient client, I0.b_2 request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
    }

    public app.util2.I_2 execute() throws IOException {
        return f();
    }

    public app.util2.I_2 f() throws IOException {
        return new app.util2.I_2(client.newCall(request.request).execute());
    }
}
