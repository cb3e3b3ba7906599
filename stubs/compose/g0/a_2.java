package g0;

/** Stand-in for Compose's ComposedModifierKt under its R8 name: c is materializeModifier (the stand-in keeps the modifier as given). */
public class a_2 {
    protected a_2() {
    }

    /** composer.materialize(modifier) */
    public static o_2 c(androidx.compose.runtime.Composer composer, o_2 modifier) {
        return modifier;
    }
}
