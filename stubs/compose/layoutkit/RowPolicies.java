package layoutkit;

/** Compose's RowKt under the descriptive name app/util2 AppUtils3.2 calls: rowMeasurePolicy hands on to B.r0_2.b, its R8 name. */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static B.t0_2 rowMeasurePolicy(B.W_2 horizontalArrangement, Object verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return B.r0_2.b(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
