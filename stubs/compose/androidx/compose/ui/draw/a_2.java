package androidx.compose.ui.draw;

/** Stand-in for Compose's DrawModifierKt under its R8 name: a is drawBehind, d is drawWithContent and, with a painter, paint (recorded only). */
public final class a_2 {
    private a_2() {
    }

    public static g0.o_2 a(androidx.compose.ui.Modifier modifier, Object onDraw) {
        return androidx.compose.ui.node.ModifierNodeElement.chain(modifier, "drawBehind", onDraw);
    }

    public static g0.o_2 d(androidx.compose.ui.Modifier modifier, Object onDraw) {
        return androidx.compose.ui.node.ModifierNodeElement.chain(modifier, "drawWithContent", onDraw);
    }

    /** paint(painter, sizeToIntrinsics, alignment, contentScale, alpha, colorFilter) in its default-mask form */
    public static g0.o_2 d(androidx.compose.ui.Modifier modifier, s0.c_2 painter, g0.g_2 alignment, measure.ContentScale contentScale,
            float alpha, Object colorFilter, int mask) {
        return androidx.compose.ui.node.ModifierNodeElement.chain(modifier, "paint", painter, alignment, contentScale, alpha);
    }
}
