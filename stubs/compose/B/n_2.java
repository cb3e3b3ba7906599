package B;

/** Stand-in for Compose's BoxKt under its R8 name. */
public class n_2 {
    protected n_2() {
    }

    /** A box measure policy for alignment (recorded, not measured). */
    public static D0.F_2 e(Object alignment, boolean propagateMinConstraints) {
        return new D0.F_2() {
            @Override
            public String toString() {
                return "Box(" + alignment + ")";
            }
        };
    }

    /** Box(modifier) with no content: one empty node. */
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        composer.emit(modifier);
        composer.endNode();
    }
}
