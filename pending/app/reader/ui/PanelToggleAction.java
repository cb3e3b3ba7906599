package app.reader.ui;

import runtime.MutableState;
import app.emulator.callbacks.Factory;
import kotlin.Unit;
import app.reader.ui2.ScreenMode;
import app.userscripts.ScriptInfo;

/**
 * Mode 0 and the default branch write state and return Unit, while mode 1 returns a float.
 */
public final class PanelToggleAction implements Factory {
    public final int mode;
    public final MutableState translatePanelState;
    public final MutableState feedbackPanelVisibleState;

    public PanelToggleAction(MutableState function0, MutableState function02, int mode) {
        this.mode = mode;
        this.translatePanelState = function0;
        this.feedbackPanelVisibleState = function02;
    }

    @Override
    public final Object create() {
        Unit a = Unit.INSTANCE;
        MutableState function02 = this.feedbackPanelVisibleState;
        MutableState function0 = this.translatePanelState;
        switch (this.mode) {
            case 0:
                PanelKind selectedPanelKind = PanelKind.None;
                // touches the panel constants; the value is not used
                float panelSpacing = TranslatePanelKt.panelSpacing;
                function0.setValue(selectedPanelKind);
                function02.setValue(Boolean.TRUE);
                return a;
            case 1:
                // The first state holds a Factory yielding a number and the second a number in
                // thousandths: 500 / (2000 / 1000) = 250. A second value of 0 gives a float
                // infinity or NaN, not an exception.
                return ((Number) ((Factory) function0.getValue()).create()).floatValue()
                        / (((Number) function02.getValue()).floatValue() / 1000.0F);
            default:
                // A null ScriptInfo selects ScreenMode.Manager, and any other value selects
                // ScreenMode.Detail.
                function02.setValue((ScriptInfo) function0.getValue() == null ? ScreenMode.Manager : ScreenMode.Detail);
                return a;
        }
    }
}
