package modifier;

/** Compose's ComposedModifierKt (g0.a_2) under the descriptive name app/util2 AppUtils3.2 calls: composed and materialize. */
public final class ModifierFactory extends g0.a_2 {
    private ModifierFactory() {
    }

    public static g0.o_2 composed(androidx.compose.ui.Modifier modifier, Object factory) {
        return a(modifier, factory);
    }

    public static g0.o_2 materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return ui.ModifierMaterializer.materialize(composer, modifier);
    }
}
