/*
 * Restarts ReaderSettingsPanel.showTextureSetting with the panel colors, flag and action captured
 * at construction; invoke takes the Composer and an Integer, and the call gets the stored changed
 * value with its low bit set instead of that Integer.
 */
package app.reader.ui;



import app.emulator.callbacks.Function2;

import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;

import kotlin.Unit;

// The variant selects which composable the captured arguments are forwarded to. Built here: variant 1
// (ReaderSettingsPanel.showTextureSetting); the others wait in pending/ as ToggleLambda.2.java.
public final class ToggleLambda implements Function2 {
    public final int variant;
    public final p5.a_2 action;
    public final int changed;
    public final boolean flag;
    public final Object payload;

    /**
     * variant is not checked here; any value but 1 fails only later, when invoke throws
     * UnsupportedOperationException.
     */
    public ToggleLambda(Object payload, boolean flag, p5.a_2 action, int changed, int variant) {
        this.variant = variant;
        this.payload = payload;
        this.flag = flag;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int variant = this.variant;
        int changedFlags = this.changed;
        p5.a_2 onAction = this.action;
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        switch (variant) {
            case 1:
                PanelColors panelColors = (PanelColors) this.payload;
                // changedFlags | 1 means a stored 6 is passed on as 7, while a stored 7 stays 7.
                ReaderSettingsPanel.showTextureSetting(panelColors, this.flag, onAction, composer, FlowUtils.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("ToggleLambda variant " + variant + " waits in ToggleLambda.2.java");
        }
    }
}
