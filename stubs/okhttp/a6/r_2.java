package a6;

import okhttp3.HttpUrl;

/** Stand-in for okhttp's HttpUrl under R8's name a6.r_2: it holds the served address; f() is newBuilder(). */
public final class r_2 {
    public final HttpUrl url;

    public r_2(HttpUrl url) {
        this.url = url;
    }

    public q_2 f() {
        return new q_2(url.newBuilder());
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
