/*
 * Places a round control: isWithin treats centerX and centerY as ratios of an area and checks that
 * all values are finite, that both centers lie in 0 to 1 and that the diameter falls in a given
 * range. fitTo turns such a placement into absolute coordinates for a width and height, repairing
 * bad values and clamping so the whole circle stays inside; its diameter is in the same units as
 * that area. LARGE_SIZE and SMALL_SIZE are two such diameter ranges.
 */
package app.controls2;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

public final class Placement {
    public final double centerX;
    public final double centerY;
    public final double diameter;
    public static final ClosedFloatingPointRange<Double> LARGE_SIZE = RangesKt.rangeTo(88.0d, 220.0d);
    public static final ClosedFloatingPointRange<Double> SMALL_SIZE = RangesKt.rangeTo(44.0d, 100.0d);
    public Placement(double centerX, double centerY, double diameter) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.diameter = diameter;
    }

    /**
     * Bounds are inclusive; any NaN or infinite field returns false.
     */
    public final boolean isWithin(ClosedFloatingPointRange<Double> allowedDiameters) {
        double centerX = this.centerX;
        if (Double.isInfinite(centerX) || Double.isNaN(centerX)) {
        } else {
            double centerY = this.centerY;
            if (Double.isInfinite(centerY) || Double.isNaN(centerY)) {
            } else {
                double diameter = this.diameter;
                if (Double.isInfinite(diameter) || Double.isNaN(diameter)) {
                } else if (0.0d <= centerX && centerX <= 1.0d && 0.0d <= centerY && centerY <= 1.0d) {
                    Double valueOf = Double.valueOf(diameter);
                    return valueOf.doubleValue() >= allowedDiameters.getStart() && valueOf.doubleValue() <= allowedDiameters.getEndInclusive();
                }
            }
        }
        return false;
    }
    /**
     * Width and height must both be positive; otherwise, NaN included, the result is a zero
     * placement.
     */
    public final Placement fitTo(double width, double height, ClosedFloatingPointRange<Double> allowedDiameters) {
        boolean hasValidSize = width > 0.0 && height > 0.0;
        if (hasValidSize) {
            double validDiameterOrMin;
            // A non-finite diameter falls back to the smallest allowed one; others are clamped
            // into the range.
            if (Double.isInfinite(this.diameter) || Double.isNaN(this.diameter)) {
                validDiameterOrMin = allowedDiameters.getStart();
            } else {
                validDiameterOrMin = RangesKt.coerceIn(Double.valueOf(this.diameter), allowedDiameters).doubleValue();
            }
            // The smaller side wins even when it lies below the range, so the circle always fits.
            double diameter = Math.min(validDiameterOrMin, Math.min(width, height));
            double radius = diameter / 2.0d;
            // A non-finite ratio falls back to 0.5, the middle.
            double centerXRatio = !Double.isInfinite(this.centerX) && !Double.isNaN(this.centerX) ? RangesKt.coerceIn(this.centerX, 0.0d, 1.0d) : 0.5d;
            double centerYRatio = !Double.isInfinite(this.centerY) && !Double.isNaN(this.centerY) ? RangesKt.coerceIn(this.centerY, 0.0d, 1.0d) : 0.5d;
            // Example: width 400, height 300, LARGE_SIZE, diameter 250, centerX 0.95: the diameter
            // becomes 220, radius 110, and x = 380 is clamped into [110, 290], giving 290.
            return new Placement(
                    RangesKt.coerceIn(centerXRatio * width, radius, Math.max(radius, width - radius)), RangesKt.coerceIn(centerYRatio * height, radius, Math.max(radius, height - radius)),
                    diameter
            );
        }
        return new Placement(0.0, 0.0, 0.0d);
    }

    public final JSONObject toJson() throws JSONException {
        // Stores the fields as given, without normalizing.
        JSONObject object = new JSONObject().put("centerX", this.centerX).put("centerY", this.centerY).put("diameter", this.diameter);
        Intrinsics.checkNotNullExpressionValue(object, "put(...)");
        return object;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
        }
        else {
            if (!(other instanceof Placement)) {
                return false;
            }
            Placement other2 = (Placement) other;
            return Double.compare(this.centerX, other2.centerX) == 0 && Double.compare(this.centerY, other2.centerY) == 0 && Double.compare(this.diameter, other2.diameter) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (Double.hashCode(this.centerX) * 0x1F + Double.hashCode(this.centerY)) * 0x1F + Double.hashCode(this.diameter);
    }

    @Override
    public final String toString() {
        return "Placement(centerX=" + this.centerX + ", centerY=" + this.centerY + ", diameter=" + this.diameter + ')';
    }
}
