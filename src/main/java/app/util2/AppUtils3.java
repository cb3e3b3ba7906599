package app.util2;

import app.controls2.Axes;

/**
 * Shared helpers; the members whose targets are not in the build yet wait in
 * pending/app/util2/AppUtils3.2.java.
 */
public abstract class AppUtils3 {
    public static Axes toDirection8(double dx, double dy, double radius) {
        double x = dx;
        // Non-finite input gives no direction instead of an undefined angle.
        if (Double.isInfinite(x) || Double.isNaN(x) || Double.isInfinite(dy) || Double.isNaN(dy)) {
            return Axes.ZERO;
        }
        double max = Math.max(Math.abs(x), Math.abs(dy));
        if (max <= 0.0d) {
            return Axes.ZERO;
        }
        // Movements shorter than radius on both axes count as no direction.
        if (max < radius) {
            return Axes.ZERO;
        }
        double atan2 = Math.atan2(dy, x);
        // Shifts atan2's range to [0, 2π) so the sector index is never negative.
        if (atan2 < 0.0d) {
            atan2 += 6.283185307179586d;
        }
        // Each of the eight directions covers 45 degrees either side of its axis by rounding. The
        // % 8 folds angles near 2π back to 0. For example, dx = 1 and dy = 0.5 gives 0.464 rad,
        // 0.59 sectors, which rounds to 1, so the result is (1, 1).
        switch (kotlin.math.MathKt.roundToInt(atan2 / 0.7853981633974483d) % 8) {
            case 0:
                return new Axes(1.0d, 0.0d);
            case 1:
                return new Axes(1.0d, 1.0d);
            case 2:
                return new Axes(0.0d, 1.0d);
            case 3:
                return new Axes(-1.0d, 1.0d);
            case 4:
                return new Axes(-1.0d, 0.0d);
            case 5:
                return new Axes(-1.0d, -1.0d);
            case 6:
                return new Axes(0.0d, -1.0d);
            default:
                return new Axes(1.0d, -1.0d);
        }
    }

    /** Kotlin's createListBuilder(), which R8 merged here: a list to fill, then to hand to toImmutable. */
    public static java.util.List createBuffer() {
        return kotlin.collections.CollectionsKt.createListBuilder();
    }

    /** Kotlin's build() of a list builder: the filled list, read-only from then on. */
    public static java.util.List toImmutable(java.util.List builder) {
        return kotlin.collections.CollectionsKt.build(builder);
    }

    /** Compose's Size(width, height), which R8 merged here. */
    public static long packSize(float width, float height) {
        return ArchiveViewUtil.packSize(width, height);
    }
}
