/*
 * Acts on two MutableStates when invoked, with the mode fixed at construction. Mode 0 sets the
 * translate panel state to PanelKind.None and the feedback flag to true, then returns Unit. Mode 1
 * returns a computed float. Any other mode throws UnsupportedOperationException.
 */
package app.reader.ui;
// Modes 0 and 1 of PanelToggleAction; the default (ScriptStatus) stands in src/main/java/app/reader/ui/PanelToggleAction.java.

import runtime.MutableState;
import app.emulator.callbacks.Factory;
import kotlin.Unit;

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
                // translatePanelState must hold a Factory that yields a Number, and the other
                // state must hold a Number, which is divided by 1000 first. Example: factory 500
                // and state 2000 give 500 / 2.0 = 250. A state of 0 gives Infinity or NaN under
                // float division.
                return ((Number) ((Factory) function0.getValue()).create()).floatValue()
                        / (((Number) function02.getValue()).floatValue() / 1000.0F);
            default:
                // Other modes have no action, so they fail when called.
                throw new UnsupportedOperationException();
        }
    }
}
