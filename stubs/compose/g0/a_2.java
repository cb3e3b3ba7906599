package g0;

/**
 * Stand-in for Compose's ComposedModifierKt under its R8 name: a is composed(factory), which keeps
 * the factory on the modifier; c is materializeModifier (the stand-in keeps the modifier as given).
 */
public class a_2 {
    protected a_2() {
    }

    /** composed(factory): the factory (modifier, composer, changed) kept on the modifier */
    public static o_2 a(androidx.compose.ui.Modifier modifier, Object factory) {
        return androidx.compose.ui.node.ModifierNodeElement.chain(modifier, "composed", factory);
    }

    /** composer.materialize(modifier) */
    public static o_2 c(androidx.compose.runtime.Composer composer, o_2 modifier) {
        return modifier;
    }

    /** zIndex(zIndex): recorded only. */
    public static o_2 d(androidx.compose.ui.Modifier modifier, float zIndex) {
        return androidx.compose.ui.node.ModifierNodeElement.chain(modifier, "zIndex", zIndex);
    }
}
