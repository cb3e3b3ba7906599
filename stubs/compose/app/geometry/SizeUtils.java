package app.geometry;

/** The descriptive name of Compose's Size (m0.f_2): the width and height of a packed size. */
public final class SizeUtils extends m0.f_2 {
    private SizeUtils() {
    }

    public static float width(long size) {
        return d(size);
    }

    public static float height(long size) {
        return b(size);
    }

    public static float widthOf(long size) {
        return d(size);
    }

    public static float heightOf(long size) {
        return b(size);
    }
}
