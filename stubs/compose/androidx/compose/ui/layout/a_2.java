package androidx.compose.ui.layout;

/** Stand-in for Compose's OnGloballyPositionedModifierKt under its R8 name: d is onGloballyPositioned (recorded only). */
public final class a_2 {
    private a_2() {
    }

    public static g0.o_2 d(androidx.compose.ui.Modifier modifier, Object onPositioned) {
        return androidx.compose.ui.node.ModifierNodeElement.chain(modifier, "onGloballyPositioned", onPositioned);
    }
}
