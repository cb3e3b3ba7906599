package androidx.compose.ui;

/** Compose's ComposedModifierKt under its real name (as the files call it from Java): the same functions as g0.a_2. */
public final class ComposedModifierKt extends g0.a_2 {
    private ComposedModifierKt() {
    }

    public static g0.o_2 materialize(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return ui.ModifierMaterializer.materialize(composer, modifier);
    }
}
