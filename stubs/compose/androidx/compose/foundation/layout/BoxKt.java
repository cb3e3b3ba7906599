package androidx.compose.foundation.layout;

/** Compose's BoxKt under its real name (as the files call it from Java): the same functions as B.n_2. */
public final class BoxKt extends B.n_2 {
    private BoxKt() {
    }

    public static D0.F_2 boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return e(alignment, propagateMinConstraints);
    }

    public static D0.F_2 rememberBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return e(alignment, propagateMinConstraints);
    }
}
