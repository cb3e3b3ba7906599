package l3;

/** Stand-in for Compose's ClipKt (Modifier.clip) under the R8 name l3.a_2: recorded only. */
public final class a_2 {
    private a_2() {
    }

    /** clip(shape) */
    public static g0.o_2 r(androidx.compose.ui.Modifier modifier, Object shape) {
        return androidx.compose.ui.node.ModifierNodeElement.chain(modifier, "clip", shape);
    }
}
