package B;

/** Stand-in for Compose's ColumnKt under its R8 name. */
public class v_2 {
    protected v_2() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static x_2 a(c_2 verticalArrangement, Object horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return new x_2(verticalArrangement, horizontalAlignment);
    }
}
