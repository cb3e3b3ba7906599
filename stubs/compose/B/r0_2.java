package B;

/** Stand-in for Compose's RowKt under its R8 name. */
public final class r0_2 {
    private r0_2() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static t0_2 b(W_2 horizontalArrangement, Object verticalAlignment, U.p_2 composer, int changed) {
        return new t0_2(horizontalArrangement, verticalAlignment);
    }
}
