package a6;

import okhttp3.Headers;

/**
 * Stand-in for okhttp's Headers.Builder under R8's name a6.o_2: f(name, value) adds a header and
 * d() builds them (a6.p_2). The int that the files pass to the constructor is R8's merge tag.
 */
public final class o_2 {
    private final Headers.Builder builder = new Headers.Builder();

    public o_2(int tag) {
    }

    public o_2 f(String name, String value) {
        builder.add(name, value);
        return this;
    }

    public p_2 d() {
        return new p_2(builder.build());
    }
}
