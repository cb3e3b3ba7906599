package a6;

/**
 * Stand-in for okhttp's URL canonicalizer under R8's name a6.b_2: e(pos, limit, mask, input,
 * encodeSet, plusIsSpace) is http.UrlEncoder.canonicalize.
 */
public final class b_2 {
    private b_2() {
    }

    public static String e(int pos, int limit, int mask, String input, String encodeSet, boolean plusIsSpace) {
        return http.UrlEncoder.canonicalize(pos, limit, mask, input, encodeSet, plusIsSpace);
    }
}
