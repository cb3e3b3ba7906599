package a6;

/**
 * Stand-in for Compose's ShadowKt (Modifier.shadow) under the R8 name a6.v_2: recorded only. R8 put
 * the reorderable list's draggableHandle modifier under the same name, and Dialog (a).
 */
public class v_2 {
    protected v_2() {
    }

    /** shadow(elevation, shape, clip, ambientColor, spotColor) */
    public static g0.o_2 B(androidx.compose.ui.Modifier modifier, float elevation, Object shape, boolean clip, long ambientColor, long spotColor) {
        return androidx.compose.ui.node.ModifierNodeElement.chain(modifier, "shadow", elevation, shape);
    }

    /** shadow(elevation, shape, ambientColor, spotColor) with the defaults of mask */
    public static g0.o_2 C(androidx.compose.ui.Modifier modifier, float elevation, Object shape, long ambientColor, long spotColor, int mask) {
        return androidx.compose.ui.node.ModifierNodeElement.chain(modifier, "shadow", elevation, shape);
    }

    /** ReorderableItemScope.draggableHandle(): recorded only (the stand-in does no gestures). */
    public static g0.o_2 m(b7.v_2 scope, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.node.ModifierNodeElement.chain(modifier, "draggableHandle");
    }

    /** Dialog(onDismissRequest, properties, content): the stand-in opens no window, so the dialog's content is composed in place. */
    public static void a(Object onDismissRequest, Object properties, Object content, androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceGroup(-1);
        U.Lambdas.invokeComposable(content, composer, 0);
        composer.endReplaceGroup();
    }
}
