/*
 * Restart callback for two ReaderSettingsPanel composables, chosen by constructor: the TtsUiState
 * constructor sets kind 0 and redraws renderSuggestions, and the PanelColors constructor sets kind
 * 1 and redraws themeCard. target and action are stored as general types and cast back per kind.
 * params and changedFlags swap roles between kinds: in kind 0 params is the changed value that
 * gets the 0x1 bit and changedFlags passes as is, while in kind 1 params is themeCard's first
 * argument and changedFlags gets the bit.
 */
package app.reader.ui;

import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import kotlin.Function;
import kotlin.Unit;
import q5.Intrinsics;
import app.emulator.callbacks.Function2;

public final class ActionContent implements Function2 {
    public final int kind;
    public final int params;
    public final boolean enabled;
    public final Object target;
    public final Function action;
    public final int changedFlags;

    public ActionContent(final int params, final boolean enabled, final PanelColors target, final p5.a_2 action, final int changedFlags) {
        this.kind = 1;
        this.params = params;
        this.enabled = enabled;
        this.target = target;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object applyPair(final Object composerArg, final Object changedArg) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Kind 0 checks nothing for null; target and action go straight to
                // renderSuggestions.
                ReaderSettingsPanel.renderSuggestions((TtsUiState) this.target, this.enabled, (p5.e_2) this.action, composer, FlowUtils.updateChangedFlags(this.params | 0x1), this.changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final PanelColors colors = (PanelColors) this.target;
                final p5.a_2 onClick = (p5.a_2) this.action;
                // Only onClick is required here; colors may be null.
                Intrinsics.checkNotNullParameter("$onClick", onClick);
                ReaderSettingsPanel.themeCard(this.params, this.enabled, colors, onClick, composer, FlowUtils.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            }
        }
    }

    public ActionContent(final TtsUiState target, final boolean enabled, final p5.e_2 action, final int params, final int changedFlags) {
        this.kind = 0;
        this.target = target;
        this.enabled = enabled;
        this.action = action;
        this.params = params;
        this.changedFlags = changedFlags;
    }
}
