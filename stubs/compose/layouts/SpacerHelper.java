package layouts;

/** The descriptive name of Compose's WindowInsetsPadding functions: safeDrawingPadding, recorded on the modifier (the stand-in lays nothing out). */
public final class SpacerHelper {
    private SpacerHelper() {
    }

    /** Modifier.safeDrawingPadding() */
    public static g0.o_2 insetsPadding(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.node.ModifierNodeElement.chain(modifier, "safeDrawingPadding");
    }
}
