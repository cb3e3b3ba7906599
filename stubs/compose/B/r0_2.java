package B;

/** Stand-in for Compose's RowKt under its R8 name. */
public class r0_2 {
    protected r0_2() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static t0_2 b(W_2 horizontalArrangement, Object verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return new t0_2(horizontalArrangement, verticalAlignment);
    }
}
