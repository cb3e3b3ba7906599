package app.compose.util;

/**
 * A descriptive name of a class R8 merged Compose's resource functions into: loadVectorResource is
 * ImageVector.vectorResource(id), handed on to the stand-in's Y6.h_2.e0. R8 put the app's find bar
 * here too: SearchBar hands on to app.browser.SearchBarKt.SearchBar. packIntPair is IntOffset(x, y)'s
 * packing (a1.h_2 holds it boxed). getDragHandleIcon is the material DragHandle icon, built once
 * and kept (the stand-in records icons by name and draws none). rememberInteractionState is
 * collectIsFocusedAsState: the stand-in has no focus system, so it stays false. R8 put
 * kotlinx.serialization's Json { } builder here too: createJsonConfig hands on to it.
 */
public final class AppUtils {
    private static t0.e_2 dragHandle;

    private AppUtils() {
    }

    /** Icons.Filled.DragHandle */
    public static t0.e_2 getDragHandleIcon() {
        if (dragHandle == null) {
            dragHandle = new t0.d_2("Filled.DragHandle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).b();
        }
        return dragHandle;
    }

    /** ImageVector.vectorResource(id) */
    public static t0.e_2 loadVectorResource(int id, androidx.compose.runtime.Composer composer, int changed) {
        return Y6.h_2.e0(id, composer, changed);
    }

    /** IntOffset(x, y) packed into one long, x in the high half */
    public static long packIntPair(int x, int y) {
        return (((long) x) << 32) | (((long) y) & 4294967295L);
    }

    /** The app's find bar (app.browser.SearchBar.kt). */
    public static void SearchBar(l0.n_2 focusRequester, String counterText, boolean flag, String query, p5.c_2 onQueryChange,
            p5.a_2 onClose, p5.c_2 onPrevious, p5.c_2 onNext, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.browser.SearchBarKt.SearchBar(focusRequester, counterText, flag, query, onQueryChange, onClose, onPrevious, onNext);
    }

    /** interactionSource.collectIsFocusedAsState(): a remembered state, false (no field takes focus in the stand-in) */
    public static U.Q0_2<Boolean> rememberInteractionState(app.interaction.InteractionSource interactionSource,
            androidx.compose.runtime.Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == androidx.compose.runtime.Composer.Empty) {
            remembered = U.d_2.N(Boolean.FALSE, U.P.m);
            composer.updateRememberedValue(remembered);
        }
        return (U.Q0_2<Boolean>) remembered;
    }

    /**
     * Compose's visitScrollCaptureCandidates(node, depth, onCandidate): each scrollable node under
     * node is handed on as a candidate. The stand-in's semantics nodes have no children or scroll
     * actions (it builds no semantics tree), so none is.
     */
    public static void collectNodesRecursive(M0.n_2 node, int depth, p5.c_2 onCandidate) {
    }

    /** Json(from = Json.Default, builderAction): kotlinx.serialization's Json { } builder. */
    public static kotlinx.serialization.json.Json createJsonConfig(kotlin.jvm.functions.Function1<? super kotlinx.serialization.json.JsonBuilder, kotlin.Unit> builderAction) {
        return kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builderAction);
    }
}
