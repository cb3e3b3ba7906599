package app.reader.ui;

import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import app.emulator.callbacks.Function2;
import kotlin.Unit;

/**
 * The restart block the variant selects. Built here: variant 1, ReaderSettingsPanel.showTextureSetting
 * (the page settings panel's more-backgrounds tile); the tab toggle (variant 0) and the provider
 * settings page (the default) wait in pending/ as ToggleLambda.2.java.
 */
public final class ToggleLambda implements Function2 {
    public final int variant;
    public final p5.a_2 action;
    public final int changed;
    public final boolean flag;
    public final Object payload;

    public ToggleLambda(Object payload, boolean flag, p5.a_2 action, int changed, int variant) {
        this.variant = variant;
        this.payload = payload;
        this.flag = flag;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        ReaderSettingsPanel.showTextureSetting((PanelColors) this.payload, this.flag, this.action, composer,
                FlowUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
