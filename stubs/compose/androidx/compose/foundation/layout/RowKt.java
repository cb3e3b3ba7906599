package androidx.compose.foundation.layout;

/** Compose's RowKt under its real name (as the files call it from Java): the same functions as B.r0_2. */
public final class RowKt extends B.r0_2 {
    private RowKt() {
    }

    public static B.t0_2 rememberRowMeasurePolicy(B.W_2 arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return new B.t0_2(arrangement, alignment);
    }

    public static B.t0_2 rowMeasurePolicy(B.W_2 arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return new B.t0_2(arrangement, alignment);
    }
}
