package O0;

/**
 * Stand-in for Compose's TextRange (start in the high 32 bits, end in the low) under its R8 name:
 * a equals, b collapsed, e min and d max; c is the class's stability mark.
 */
public final class H_2 {
    public static final int c = 0;

    private H_2() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }

    /** start == end */
    public static boolean b(long range) {
        return (int) (range >> 32) == (int) range;
    }

    /** min(start, end) */
    public static int e(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    /** max(start, end) */
    public static int d(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
