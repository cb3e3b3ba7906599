package app.compare;

/** Kotlin's kotlin.comparisons.ComparisonsKt under a descriptive name: compareValues, nulls first. */
public final class Comparisons {
    private Comparisons() {
    }

    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
