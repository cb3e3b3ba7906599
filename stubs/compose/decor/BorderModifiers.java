package decor;

/** A descriptive name of Modifier.border (modifiers.Borders), as app/reader/ui2's SearchEngineScreens names it. */
public final class BorderModifiers extends modifiers.Borders {
    private BorderModifiers() {
    }
}
