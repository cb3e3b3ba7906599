package m0;

/**
 * Stand-in for Compose's Size (two floats packed in a long) under its R8 name: d width, b height, c
 * the smaller of the two. app.geometry.SizeUtils is the files' descriptive name of this class.
 */
public class f_2 {
    protected f_2() {
    }

    /** width */
    public static float d(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    /** minDimension: the smaller of width and height */
    public static float c(long packed) {
        return Math.min(d(packed), b(packed));
    }

    /** height */
    public static float b(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
