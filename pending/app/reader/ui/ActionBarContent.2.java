package app.reader.ui;

import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import kotlin.Unit;
import q5.Intrinsics;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function2;
import app.ui.FontPicker;
import app.ui.ResetConfigAction;

/**
 * Restart lambda for two composables chosen by mode. Only mode 0 is named; every other value takes
 * the default branch.
 */
/* ActionBarContent whole (its FontPicker mode waits on app.ui.FontPicker; mode 0 is in src). Not compiled. */
public final class ActionBarContent implements Function2 {
    public final int mode;
    public final boolean enabled;
    public final Factory action;

    @Override
    public final Object applyPair(final Object composerArg, final Object changedArg) {
        final int mode = this.mode;
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (mode) {
            default: {
                // Any mode other than 0 needs action to be a ResetConfigAction, or the cast
                // throws. It is not null-checked.
                final ResetConfigAction action = (ResetConfigAction) this.action;
                FontPicker.ToggleOption(this.enabled, action, composer, FlowUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 0: {
                final Factory factory = this.action;
                Intrinsics.checkNotNullParameter("$onClick", factory);
                // Mode 0 requires a non-null click handler.
                ReaderSettingsPanel.SpeedSliderView(this.enabled, factory, composer, FlowUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    public ActionBarContent(final int flags, final int mode, final Factory action, final boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
        this.action = action;
    }
}
