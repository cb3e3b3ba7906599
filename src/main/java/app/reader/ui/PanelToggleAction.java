package app.reader.ui;

import runtime.MutableState;
import app.emulator.callbacks.Factory;
import kotlin.Unit;
import app.reader.ui2.ScriptStatus;
import app.userscripts.ScriptInfo;

/**
 * Mode 0 and the default branch write state and return Unit, while mode 1 returns a float. Built
 * here: the default (the scripts screen's editor closed: back to the script's details, or to the
 * list when there is none); modes 0 and 1 wait in pending/ as PanelToggleAction.2.java.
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
            default:
                // A null ScriptInfo selects ScriptStatus.Manager, and any other value selects
                // ScriptStatus.Detail.
                function02.setValue((ScriptInfo) function0.getValue() == null ? ScriptStatus.Manager : ScriptStatus.Detail);
                return a;
        }
    }
}
