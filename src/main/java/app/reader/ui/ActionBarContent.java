/*
 * applyPair casts its first argument to U.p_2 and casts the stored action to the type the chosen
 * composable takes, so the action given to the constructor must match the mode or the cast throws.
 * Both branches pass enabled first and the constant updateChangedFlags(1).
 */
package app.reader.ui;

import app.compose.runtime.FlowUtils;
import kotlin.Unit;
import q5.Intrinsics;
import app.emulator.callbacks.Function2;
import app.ui.FontPicker;
import app.ui.ResetConfigAction;

/**
 * Restart lambda for two composables chosen by mode: mode 0 is ReaderSettingsPanel.SpeedSliderView,
 * every other mode FontPicker.ThemeSelectorPage (the first commit's FontPicker.ToggleOption).
 */
public final class ActionBarContent implements Function2 {
    public final int mode;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 action;

    @Override
    public final Object applyPair(final Object composerArg, final Object changedArg) {
        final int mode = this.mode;
        final U.p_2 composer = (U.p_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (mode) {
            case 0: {
                // Mode 0 needs a p5.a_2 and null-checks it, while the other branch casts to
                // ResetConfigAction with no null check.
                final p5.a_2 factory = (p5.a_2) this.action;
                Intrinsics.checkNotNullParameter("$onClick", factory);
                ReaderSettingsPanel.SpeedSliderView(this.enabled, factory, composer, FlowUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                final ResetConfigAction action = (ResetConfigAction) this.action;
                FontPicker.ThemeSelectorPage(this.enabled, action, composer, FlowUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Argument order matters here: mode comes before action, and enabled comes last.
     */
    public ActionBarContent(final int flags, final int mode, final kotlin.jvm.functions.Function0 action, final boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
        this.action = action;
    }
}
