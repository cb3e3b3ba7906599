package http;

import okhttp3.HttpUrl;

/**
 * Stand-in for okhttp's URL canonicalizer (HttpUrl's String.canonicalize) under the descriptive
 * name http.UrlEncoder, in R8's argument order: pos, limit, the defaults mask (bit 0 pos, bit 1
 * limit), the input, the characters to encode and plusIsSpace. Hands on to the served okhttp.
 */
public final class UrlEncoder {
    private UrlEncoder() {
    }

    public static String canonicalize(int pos, int limit, int mask, String input, String encodeSet,
            boolean plusIsSpace) {
        int from = (mask & 1) != 0 ? 0 : pos;
        int to = (mask & 2) != 0 ? input.length() : limit;
        return HttpUrl.Companion.canonicalize$okhttp(input, from, to, encodeSet, false, false,
                plusIsSpace, false, null);
    }
}
