package a6;

import okhttp3.Headers;

/** Stand-in for okhttp's Headers under R8's name a6.p_2: it holds the served headers. */
public final class p_2 {
    public final Headers headers;

    public p_2(Headers headers) {
        this.headers = headers;
    }
}
