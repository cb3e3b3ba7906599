package N;

/**
 * Stand-in for Compose material3's ColorScheme under its R8 name: the theme colours (ARGB packed
 * as Compose colours), read through its accessors a() … f().
 */
public final class Y_2 {
    public final long[] colors;

    public Y_2(long... colors) {
        this.colors = colors;
    }

    private long at(int i) {
        return i < colors.length ? colors[i] : n0.v_2.b;
    }

    /** primary */
    public long a() {
        return at(0);
    }

    /** onPrimary */
    public long b() {
        return at(1);
    }

    /** onSurface */
    public long c() {
        return at(2);
    }

    /** onSurfaceVariant */
    public long d() {
        return at(3);
    }

    /** surface */
    public long e() {
        return at(4);
    }

    /** secondary */
    public long f() {
        return at(5);
    }
}
