/*
 * Three policy names all forward to e and two Box names to a, passing arguments unchanged.
 */
package layouts;

/** The descriptive name of Compose's BoxKt (B.n_2): the box measure policy and an empty Box. */
public final class Boxes extends B.n_2 {
    private Boxes() {
    }

    public static D0.F_2 boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return e(alignment, propagateMinConstraints);
    }

    public static D0.F_2 rememberPolicy(Object alignment, boolean propagateMinConstraints) {
        return e(alignment, propagateMinConstraints);
    }

    public static D0.F_2 measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return e(alignment, propagateMinConstraints);
    }

    public static void box(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        a(modifier, composer, changed);
    }

    public static void emptyBox(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        a(modifier, composer, changed);
    }
}
