package layouts;

/**
 * A descriptive name of Compose's WindowInsetsPadding: windowInsetsPadding(modifier) insets the
 * content by the system bars, recorded on the modifier (the stand-in lays nothing out).
 */
public final class LayoutExtras {
    private LayoutExtras() {
    }

    public static g0.o_2 windowInsetsPadding(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.node.ModifierNodeElement.chain(modifier, "windowInsetsPadding");
    }
}
