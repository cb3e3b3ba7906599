/*
 * Repeats one ReaderSettingsPanel.buildSelectableCard call each time it is invoked with a
 * Composer, using the captured initial delay, period, repeat flag, colors and onClick.
 */
package app.reader.ui;

import kotlin.Unit;
import app.emulator.callbacks.BiCallback;
import app.emulator.callbacks.Factory;
import lang.Checks;
import app.compose.runtime.FlowUtils;

public final class TimerLambda implements BiCallback {
    public final long initialDelay;
    public final int $changed;
    public final long period;
    public final boolean repeating;
    public final p5.a_2 onClick;
    public final PanelColors textStyle;

    public TimerLambda(long j, long j2, boolean z, PanelColors panelColors, p5.a_2 onClick, int i) {
        this.initialDelay = j;
        this.period = j2;
        this.repeating = z;
        this.textStyle = panelColors;
        this.onClick = onClick;
        this.$changed = i;
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        PanelColors panelColors = this.textStyle;
        p5.a_2 onClick = this.onClick;
        // onClick must be non-null; textStyle is passed unchecked.
        Checks.checkNotNull("$onClick", onClick);
        // The Composer is cast to U.p_2 for this call, so a Composer of another type throws
        // ClassCastException. $changed gets bit 0 set before FlowUtils.toChangedFlags.
        ReaderSettingsPanel.buildSelectableCard(this.initialDelay, this.period, this.repeating, panelColors, onClick, (U.p_2) composer, FlowUtils.toChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
