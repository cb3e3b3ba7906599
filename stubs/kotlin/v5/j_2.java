package v5;

/** Stand-in for Kotlin's kotlin.ranges.IntRange under R8's name: an IntProgression of step 1; k is the empty range. */
public final class j_2 extends h_2 {
    public static final j_2 k = new j_2(1, 0, 1);

    public j_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    public j_2(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    /** The same range as Kotlin's kotlin.ranges.IntRange. */
    public static j_2 of(kotlin.ranges.IntRange range) {
        return new j_2(range.getFirst(), range.getLast());
    }

    public boolean contains(int value) {
        return g <= value && value <= i;
    }

    @Override
    public String toString() {
        return g + ".." + i;
    }
}
