package v5;

/**
 * Stand-in for Kotlin's kotlin.ranges.IntProgression under R8's name: g is the first element, i the
 * last (as kotlin.internal.ProgressionUtilKt works it out) and j the step.
 */
public class h_2 implements Iterable<Integer> {
    public final int g;
    public final int i;
    public final int j;

    public h_2(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.g = start;
        this.i = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.j = step;
    }

    public boolean isEmpty() {
        return j > 0 ? g > i : g < i;
    }

    @Override
    public i_2 iterator() {
        return new i_2(g, i, j);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && (isEmpty() && ((h_2) other).isEmpty()
                || g == ((h_2) other).g && i == ((h_2) other).i && j == ((h_2) other).j);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * (31 * g + i) + j;
    }

    @Override
    public String toString() {
        return j > 0 ? g + ".." + i + " step " + j : g + " downTo " + i + " step " + -j;
    }
}
