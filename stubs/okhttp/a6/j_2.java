package a6;

import okhttp3.Cookie;

/**
 * Stand-in for okhttp's Cookie under R8's name a6.j_2: it holds the served cookie, and c is its
 * expiresAt (the time in milliseconds after which the cookie is dropped).
 */
public final class j_2 {
    public final Cookie cookie;
    public final long c;

    public j_2(Cookie cookie) {
        this.cookie = cookie;
        this.c = cookie.expiresAt();
    }
}
