package app.util2;

/**
 * Stand-in for Compose foundation's scroll calls under the R8 name app.util2.M_2: P is
 * rememberScrollState(), Z is Modifier.verticalScroll(state) and H horizontalScroll(state), recorded
 * elements. R8 put Kotlin's
 * setOf(element) here as U, WorkManager's intToState as L, and the app's labelled icon button f.
 */
public class M_2 {
    protected M_2() {
    }

    /** rememberScrollState(): one ScrollState per call site, starting at 0 */
    public static app.sync.B0_2 P(androidx.compose.runtime.Composer composer) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof app.sync.B0_2)) {
            remembered = new compose.scroll.ScrollController(0);
            composer.updateRememberedValue(remembered);
        }
        return (app.sync.B0_2) remembered;
    }

    /** Modifier.verticalScroll(state) */
    public static g0.o_2 Z(androidx.compose.ui.Modifier modifier, app.sync.B0_2 state) {
        return androidx.compose.ui.node.ModifierNodeElement.chain(modifier, "verticalScroll", state);
    }

    /** Modifier.horizontalScroll(state) with the defaults of mask (enabled, no fling, not reversed) */
    public static g0.o_2 H(androidx.compose.ui.Modifier modifier, app.sync.B0_2 state, int mask) {
        return androidx.compose.ui.node.ModifierNodeElement.chain(modifier, "horizontalScroll", state);
    }

    /** setOf(element) */
    public static java.util.Set U(Object element) {
        return java.util.Collections.singleton(element);
    }

    /** WorkManager's WorkTypeConverters.intToState, which R8 put here: the stored state code as a WorkInfo.State */
    public static androidx.work.WorkInfo.State L(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToState(value);
    }

    /**
     * The app's icon button with a label that R8 put here (LabelActionLambda's other kind restarts
     * it; the reader's sectionHeader takes the same arguments): one click target running onClick,
     * holding the vector icon iconRes and text, both in color.
     */
    public static void f(int iconRes, String text, long color, p5.a_2 onClick, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1420583163);
        composer.emit(new androidx.compose.foundation.ClickableElement(true, onClick));
        app.ui.compose.IconButton.icon(app.compose.util.AppUtils.loadVectorResource(iconRes, composer, 0), null, null, color, composer, 0, 0);
        N.N2_2.b(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
        composer.endNode();
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new app.reader.ui.LabelActionLambda(iconRes, text, color, onClick, changed, 1);
        }
    }
}
