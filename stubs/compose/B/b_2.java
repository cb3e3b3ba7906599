package B;

/**
 * Stand-in for Compose's SpacerKt under its R8 name: b is Spacer(modifier), an empty node; R8 put
 * the insets padding here too: j is Modifier.safeDrawingPadding(), recorded on the modifier.
 */
public class b_2 {
    protected b_2() {
    }

    /** Spacer(modifier) */
    public static void b(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        composer.emit(modifier);
        composer.endNode();
    }

    /** Modifier.safeDrawingPadding() */
    public static g0.o_2 j(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.node.ModifierNodeElement.chain(modifier, "safeDrawingPadding");
    }
}
