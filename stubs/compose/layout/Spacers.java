package layout;

/**
 * The descriptive name of Compose's SpacerKt (B.b_2): spacer(composer, modifier) is b,
 * insetsPadding (Modifier.safeDrawingPadding()) is j.
 */
public final class Spacers extends B.b_2 {
    private Spacers() {
    }

    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        b(composer, g0.l.then(g0.l.a, modifier));
    }

    /** Modifier.safeDrawingPadding() */
    public static g0.o_2 insetsPadding(androidx.compose.ui.Modifier modifier) {
        return j(modifier);
    }
}
