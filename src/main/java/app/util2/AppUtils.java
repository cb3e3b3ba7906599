package app.util2;

/**
 * Compose functions that R8 merged under this app class, handed on to the Compose stand-in:
 * DrawOverlayBox is Canvas(modifier, onDraw) and DraggableItem a reorderable grid's
 * ReorderableItem(state, key, content). The app's own composables that R8 put here too
 * (DisplayStatusText, StatusConfigContent) are in no file.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** Canvas(modifier, onDraw): the draw block runs on a fresh DrawScope and its calls are recorded as a canvas node. */
    public static void DrawOverlayBox(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1<Object, Object> onDraw,
            androidx.compose.runtime.Composer composer, int changed) {
        p0.d_2 scope = new p0.d_2();
        onDraw.invoke(scope);
        composer.emitLeaf("canvas", String.join(", ", scope.getCalls()), modifier);
    }

    /** ReorderableItem(state, key, content) in a reorderable lazy grid's item scope. */
    public static void DraggableItem(D.n_2 itemScope, app.lazylist.M_2 state, Integer key, c0.b_2 content, U.p_2 composer, int changed) {
        B_2.e(itemScope, state, key, content, composer, changed);
    }
}
