package n0;

/**
 * Stand-in for Compose's Color (a colour packed in a long) under its R8 name: b Black, d White,
 * g Transparent, c Unspecified; b(alpha, colour) is copy(alpha); c(a, b) equals; i(colour) toString;
 * h, g and e (as functions) the red, green and blue channels; the field i the class's stability mark.
 */
public class v_2 implements app.ui.compose.ColorProvider {
    public static final long b = O.d(0xFF000000L);
    public static final long d = O.d(0xFFFFFFFFL);
    public static final long g = O.d(0x00000000L);
    public static final long c = 16L;
    /** Unspecified as well, the tint under which an icon keeps its own colours (the Google badge). */
    public static final long h = 16L;
    public static final int i = 0;

    /** The colour, when boxed (as an element of a list of colours). */
    public final long a;

    public v_2(long color) {
        this.a = color;
    }

    /** The colour unboxed (ColorProvider). */
    @Override
    public long color() {
        return a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v_2 && ((v_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    /** copy(alpha) */
    public static long b(float alpha, long color) {
        int argb = O.v(color);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return O.d(((long) a << 24) | (argb & 0xFFFFFFL));
    }

    /** equals */
    public static boolean c(long a, long b) {
        return a == b;
    }

    /** red, green and blue as fractions of 1 */
    public static float h(long color) {
        return ((O.v(color) >> 16) & 0xFF) / 255f;
    }

    public static float g(long color) {
        return ((O.v(color) >> 8) & 0xFF) / 255f;
    }

    public static float e(long color) {
        return (O.v(color) & 0xFF) / 255f;
    }

    /** toString */
    public static String i(long color) {
        return String.format("Color(#%08X)", O.v(color));
    }
}
