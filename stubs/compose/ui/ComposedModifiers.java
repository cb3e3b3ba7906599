package ui;

/** A descriptive name of Compose's ComposedModifierKt (g0.a_2): composed(modifier, factory). */
public final class ComposedModifiers extends g0.a_2 {
    private ComposedModifiers() {
    }

    public static g0.o_2 composed(androidx.compose.ui.Modifier modifier, Object factory) {
        return a(modifier, factory);
    }
}
