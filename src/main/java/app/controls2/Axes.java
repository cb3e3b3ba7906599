/*
 * Immutable x/y pair of doubles with value semantics. Equality uses Double.compare, so NaN equals
 * NaN and 0.0 differs from -0.0, and hashCode mixes both Double hashes with multiplier 31, which
 * keeps it consistent with equals.
 */
package app.controls2;

public final class Axes {
    public final double x;
    public final double y;

    public Axes(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Axes)) {
            return false;
        }
        Axes other2 = (Axes) other;
        return Double.compare(this.x, other2.x) == 0 && Double.compare(this.y, other2.y) == 0;
    }

    @Override
    public final int hashCode() {
        return 0x1F * Double.hashCode(this.x) + Double.hashCode(this.y);
    }

    @Override
    public final String toString() {
        var sb = new StringBuilder();
        sb.append("Axes(x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Shared origin value with both axes at 0.0.
     */
    public static final Axes ZERO = new Axes(0.0, 0.0);
}
