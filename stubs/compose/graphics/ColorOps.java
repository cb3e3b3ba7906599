package graphics;

/** The descriptive name of Compose's Color (n0.v_2): colour constants, copy with alpha, equality, boxing. */
public class ColorOps extends n0.v_2 {
    /** DEFAULT_COLOR: the black a material icon's path is filled with (SolidColor(Color.Black)) */
    public static final long DEFAULT_COLOR = b;
    public static final long WHITE = d, white = d, BLACK = b, TRANSPARENT = g, transparent = g, UNSPECIFIED = c;
    /** Black and White under the names the reader files give them where they draw with them: a scrim
     * and a handle's shade are black; a palette's surface, a dark panel's base colour and the content
     * on the dark player (the read-aloud list's text and selected row's tint) are white. */
    public static final long shade = b, surface = b, SURFACE = d, baseColor = d, CONTENT = d;
    /** The class's stability mark (n0.v_2.i) under the files' names. */
    public static final int stable = i, stability = i, hashSeed = i;

    /** the colour, as the files read a boxed Color (n0.v_2.a) */
    public final long value;

    public ColorOps(long color) {
        super(color);
        this.value = color;
    }

    public static long withAlpha(float alpha, long color) {
        return b(alpha, color);
    }

    public static long copyAlpha(float alpha, long color) {
        return b(alpha, color);
    }

    public static long copyWithAlpha(float alpha, long color) {
        return b(alpha, color);
    }

    public static boolean sameColor(long first, long second) {
        return c(first, second);
    }

    public static boolean colorsEqual(long first, long second) {
        return c(first, second);
    }

    public static float red(long color) {
        return h(color);
    }

    public static float green(long color) {
        return g(color);
    }

    public static float blue(long color) {
        return e(color);
    }

    public static String formatColor(long color) {
        return i(color);
    }

    public static String toHexString(long color) {
        return i(color);
    }

    public static String toColorString(long color) {
        return i(color);
    }
}
