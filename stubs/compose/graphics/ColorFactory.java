package graphics;

/** The descriptive name of Compose's ColorKt and RectangleShape holder (n0.O): colours from ARGB, the rectangle shape. */
public final class ColorFactory extends n0.O {
    public static final n0.N_2 RECTANGLE = a, rectangle = a, rectangleShape = a, RectangleShape = a, RECTANGLE_SHAPE = a;
    public static final long Transparent = n0.v_2.g;

    private ColorFactory() {
    }

    /** Paint(): a new paint for a draw block's canvas. */
    public static app.paint.Paint newPaint() {
        return new app.paint.Paint();
    }

    public static long fromLong(long argb) {
        return d(argb);
    }

    public static long colorOf(long argb) {
        return d(argb);
    }

    public static long of(long argb) {
        return d(argb);
    }

    public static long fromArgb(long argb) {
        return d(argb);
    }

    public static long fromInt(int argb) {
        return c(argb);
    }

    public static long colorOfInt(int argb) {
        return c(argb);
    }

    public static int toArgb(long color) {
        return v(color);
    }

    /** Path() */
    public static n0.j_2 newPath() {
        return g();
    }
}
