package m0;

/**
 * Stand-in for Compose's Offset (two floats packed in a long) under its R8 name; a (packedValue) is
 * the packed value, d/e (getX/getY, xOf/yOf) give x/y.
 */
public class c_2 {
    public final long a, packedValue;

    public c_2(long packed) {
        this.a = packed;
        this.packedValue = packed;
    }

    /** x */
    public static float d(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    /** y */
    public static float e(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static float getX(long packed) {
        return d(packed);
    }

    public static float getY(long packed) {
        return e(packed);
    }

    public static float xOf(long packed) {
        return d(packed);
    }

    public static float yOf(long packed) {
        return e(packed);
    }

    /** Offset(x, y) packed */
    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** first + second */
    public static long plus(long first, long second) {
        return pack(d(first) + d(second), e(first) + e(second));
    }

    /** first - second */
    public static long minus(long first, long second) {
        return pack(d(first) - d(second), e(first) - e(second));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
