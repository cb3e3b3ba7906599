package layoutkit;

/** Compose's BoxKt under the descriptive name app/util2 AppUtils3.2 calls: measurePolicy (maybeCachedBoxMeasurePolicy) hands on to B.n_2.e, its R8 name. */
public final class BoxPolicy {
    private BoxPolicy() {
    }

    public static D0.F_2 measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return B.n_2.e(alignment, propagateMinConstraints);
    }
}
