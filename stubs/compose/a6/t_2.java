package a6;

/** Stand-in for Compose's RotateKt (Modifier.rotate) under the R8 name a6.t_2: recorded only. */
public final class t_2 {
    private t_2() {
    }

    /** rotate(degrees) */
    public static g0.o_2 N(androidx.compose.ui.Modifier modifier, float degrees) {
        return androidx.compose.ui.node.ModifierNodeElement.chain(modifier, "rotate", degrees);
    }
}
