package androidx.compose.ui.draw;

/** Stand-in for Compose's DrawModifierKt under its R8 name: a is drawBehind, d is drawWithContent (recorded only). */
public final class a_2 {
    private a_2() {
    }

    public static g0.o_2 a(androidx.compose.ui.Modifier modifier, Object onDraw) {
        return androidx.compose.ui.node.ModifierNodeElement.chain(modifier, "drawBehind", onDraw);
    }

    public static g0.o_2 d(androidx.compose.ui.Modifier modifier, Object onDraw) {
        return androidx.compose.ui.node.ModifierNodeElement.chain(modifier, "drawWithContent", onDraw);
    }
}
