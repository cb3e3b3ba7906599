package a6;

/**
 * Stand-in for Compose's RotateKt (Modifier.rotate) under the R8 name a6.t_2, recorded only; R8 put
 * Kotlin's coerceIn and until under the same name, and CornerRadius(x, y) as a (app.util2.t_2 is
 * the files' other name of this class); and the reorderable list library's layout info helpers over
 * an app.lazylist.ItemProvider (D, z, C, A, B), which hand on to AppUtils2's, the first commit's copy.
 */
public final class t_2 {
    private t_2() {
    }

    /** rotate(degrees) */
    public static g0.o_2 N(androidx.compose.ui.Modifier modifier, float degrees) {
        return androidx.compose.ui.node.ModifierNodeElement.chain(modifier, "rotate", degrees);
    }

    /** CornerRadius(x, y): both floats' raw bits packed in one long, x high */
    public static long a(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    // R8 merged these Kotlin range functions into the same class:

    /** coerceIn(value, min, max) */
    public static float p(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /** coerceIn(value, min, max) */
    public static int q(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** coerceIn(value, min, max) for comparable values */
    public static <T extends Comparable<? super T>> T t(T value, T min, T max) {
        if (value.compareTo(min) < 0) return min;
        if (value.compareTo(max) > 0) return max;
        return value;
    }

    /** coerceIn(value, range) for an int range */
    public static int r(int value, v5.j_2 range) {
        if (range.isEmpty()) throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        return Math.max(range.g, Math.min(range.i, value));
    }

    /** coerceIn(value, range) for a closed floating-point range */
    public static Comparable u(double value, v5.d_2 range) {
        if (range.isEmpty()) throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        return Math.max(range.g, Math.min(range.i, value));
    }

    /** start until end */
    public static kotlin.ranges.IntRange T(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }

    /** coerceAtMost(value, max) */
    public static int r(int value, int max) {
        return Math.min(value, max);
    }

    /** getScrollAreaOffsets(padding) */
    public static app.lazylist.FloatOffset D(app.lazylist.ItemProvider info, app.lazylist.Padding padding) {
        return app.util2.AppUtils2.getOffsetWithPadding(info, padding);
    }

    /** getItemsInContentArea(padding) */
    public static java.util.List z(app.lazylist.ItemProvider info, app.lazylist.Padding padding) {
        return app.util2.AppUtils2.filterChildrenInPadding(info, padding);
    }

    /** getScrollAreaOffsets(absolute padding) */
    public static app.lazylist.FloatOffset C(app.lazylist.ItemProvider info, app.lazylist.SizeSpec padding) {
        return app.util2.AppUtils2.resolveSizeForOrientation(info, padding);
    }

    /** getItemsInContentArea(absolute padding) */
    public static java.util.List A(app.lazylist.ItemProvider info, app.lazylist.SizeSpec padding) {
        return app.util2.AppUtils2.resolveBoundsList(info, padding);
    }

    /** mainAxisViewportSize */
    public static int B(app.lazylist.ItemProvider info) {
        return app.util2.AppUtils2.getMainAxisSize(info);
    }
}
