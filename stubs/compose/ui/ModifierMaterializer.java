package ui;

/** The descriptive name of Compose's ComposedModifierKt (g0.a_2): materialize is materializeModifier. */
public final class ModifierMaterializer extends g0.a_2 {
    private ModifierMaterializer() {
    }

    public static g0.o_2 materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return g0.l.then(g0.l.a, modifier);
    }
}
