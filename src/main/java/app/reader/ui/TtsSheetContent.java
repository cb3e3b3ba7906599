/*
 * Replays one of two progress composables from ReaderSettingsPanel with a captured AutoPageState
 * and PanelColors. kind 0 calls ProgressOverlay, and kind 1 or any other value calls ProgressBar.
 * Each branch null-checks state and colors, then passes the stored changedBits with bit 0 set
 * through FlowUtils.updateChangedFlags.
 */
package app.reader.ui;

import kotlin.Unit;
import app.emulator.callbacks.Function2;
import q5.Intrinsics;
import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;

public final class TtsSheetContent implements Function2 {
    public final int kind;
    public final AutoPageState state;
    public final PanelColors colors;
    public final int changedBits;

    /**
     * Nothing is checked here, so a null state or colors shows up only when invoke runs its null
     * checks.
     */
    public TtsSheetContent(AutoPageState state, PanelColors colors, int changedBits, int kind) {
        this.kind = kind;
        this.state = state;
        this.colors = colors;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        ((Number) flagsObj).intValue();
        switch (kind) {
            case 0:
                AutoPageState state0 = this.state;
                Intrinsics.checkNotNullParameter("$state", state0);
                PanelColors colors0 = this.colors;
                Intrinsics.checkNotNullParameter("$colors", colors0);
                ReaderSettingsPanel.ProgressOverlay(state0, colors0, composer, FlowUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 1:
                AutoPageState state1 = this.state;
                Intrinsics.checkNotNullParameter("$state", state1);
                PanelColors colors1 = this.colors;
                Intrinsics.checkNotNullParameter("$colors", colors1);
                ReaderSettingsPanel.ProgressBar(state1, colors1, composer, FlowUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // Any kind other than 0 and 1 behaves exactly like kind 1.
            default:
                AutoPageState state2 = this.state;
                Intrinsics.checkNotNullParameter("$state", state2);
                PanelColors colors2 = this.colors;
                Intrinsics.checkNotNullParameter("$colors", colors2);
                ReaderSettingsPanel.ProgressBar(state2, colors2, composer, FlowUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
