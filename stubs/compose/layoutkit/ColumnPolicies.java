package layoutkit;

/** Compose's ColumnKt under the descriptive name app/util2 AppUtils3.2 calls: columnMeasurePolicy hands on to B.v_2.a, its R8 name. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static B.x_2 columnMeasurePolicy(B.c_2 verticalArrangement, Object horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return B.v_2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
