package decor;

/** A descriptive name of Modifier.shadow (modifiers.Shadows), as app/reader/ui2's SearchEngineScreens names it. */
public final class ShadowModifiers extends modifiers.Shadows {
    private ShadowModifiers() {
    }
}
