package n0;

/**
 * Stand-in for Compose's graphics helpers under the R8 name n0.O (ColorKt, RectangleShapeKt …):
 * a is RectangleShape; d(long)/c(int) make a Compose colour from ARGB; v(colour) gives ARGB back;
 * s(rect) is IntRect.toAndroidRect().
 */
public class O {
    public static final N_2 a = new N_2("Rectangle");

    protected O() {
    }

    /** IntRect.toAndroidRect() */
    public static android.graphics.Rect s(a1.i_2 rect) {
        return new android.graphics.Rect(rect.a, rect.b, rect.c, rect.d);
    }

    /** Color(argb as long) */
    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** Color(argb as int) */
    public static long c(int argb) {
        return d(argb & 0xFFFFFFFFL);
    }

    /** Color.toArgb() */
    public static int v(long color) {
        return (int) (color >>> 32);
    }

    /** Path(): a path that records nothing. */
    public static j_2 g() {
        return new j_2();
    }

    /** Rect.toAndroidRect(): the bounds rounded to whole pixels */
    public static android.graphics.Rect t(m0.d_2 rect) {
        return new android.graphics.Rect((int) rect.a, (int) rect.b, (int) rect.c, (int) rect.d);
    }
}
