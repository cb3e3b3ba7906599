/*
 * All three names forward to a with the arguments unchanged.
 */
package layouts;

/** The descriptive name of Compose's ColumnKt (B.v_2): the column measure policy. */
public final class Columns extends B.v_2 {
    private Columns() {
    }

    public static B.x_2 rememberPolicy(B.c_2 arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return a(arrangement, alignment, composer, changed);
    }

    public static B.x_2 measurePolicy(B.c_2 arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return a(arrangement, alignment, composer, changed);
    }

    public static B.x_2 columnPolicy(B.c_2 arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return a(arrangement, alignment, composer, changed);
    }
}
