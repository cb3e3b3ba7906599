package app.util2;

/**
 * Stand-in for Compose foundation's scroll calls under the R8 name app.util2.M_2: P is
 * rememberScrollState(), Z is Modifier.verticalScroll(state) and H horizontalScroll(state), recorded
 * elements. R8 put Kotlin's
 * setOf(element) here as U and WorkManager's intToState as L.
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
}
