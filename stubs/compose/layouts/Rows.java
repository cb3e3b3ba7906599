/*
 * Each of the three static methods hands its arguments unchanged to b, so all give the same row
 * measure policy.
 */
package layouts;

/** The descriptive name of Compose's RowKt (B.r0_2): the row measure policy. */
public final class Rows extends B.r0_2 {
    private Rows() {
    }

    public static B.t0_2 rememberPolicy(B.W_2 arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return b(arrangement, alignment, composer, changed);
    }

    public static B.t0_2 measurePolicy(B.W_2 arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return b(arrangement, alignment, composer, changed);
    }

    public static B.t0_2 rowPolicy(B.W_2 arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return b(arrangement, alignment, composer, changed);
    }
}
