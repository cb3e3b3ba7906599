package app.geometry;

/** Compose's Offset equality on packed offsets under the descriptive name app/call CallState calls it by. */
public final class PointMath {
    private PointMath() {
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }
}
