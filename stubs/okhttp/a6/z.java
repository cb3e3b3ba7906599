package a6;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Stand-in for okhttp's OkHttpClient.Builder under R8's name a6.z: the timeout setters c, d and b
 * (connect, read, write) hand on to the served builder, which app.util2.A_2 builds from.
 */
public final class z {
    public final OkHttpClient.Builder builder = new OkHttpClient.Builder();

    public z c(long timeout, TimeUnit unit) {
        builder.connectTimeout(timeout, unit);
        return this;
    }

    public z d(long timeout, TimeUnit unit) {
        builder.readTimeout(timeout, unit);
        return this;
    }

    public z b(long timeout, TimeUnit unit) {
        builder.writeTimeout(timeout, unit);
        return this;
    }
}
