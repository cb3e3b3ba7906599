package app.reader.ui;

import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import kotlin.Unit;
import q5.Intrinsics;
import app.emulator.callbacks.Function2;

/**
 * Restart lambda for two composables chosen by mode. Mode 0 (ReaderSettingsPanel.SpeedSliderView)
 * is here; the other mode (FontPicker.ToggleOption) waits in pending/ as ActionBarContent.2.java.
 */
public final class ActionBarContent implements Function2 {
    public final int mode;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 action;

    @Override
    public final Object applyPair(final Object composerArg, final Object changedArg) {
        final int mode = this.mode;
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (mode) {
            case 0: {
                final p5.a_2 factory = (p5.a_2) this.action;
                Intrinsics.checkNotNullParameter("$onClick", factory);
                // Mode 0 requires a non-null click handler.
                ReaderSettingsPanel.SpeedSliderView(this.enabled, factory, composer, FlowUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("ActionBarContent mode " + mode + " waits in ActionBarContent.2.java");
        }
    }

    public ActionBarContent(final int flags, final int mode, final kotlin.jvm.functions.Function0 action, final boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
        this.action = action;
    }
}
