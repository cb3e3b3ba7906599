package app.reader.ui;

import kotlin.Unit;
import runtime.MutableState;

/**
 * The code editor's Save (ScriptInstallHelper.ScriptEditorSheet makes it as kind 11): hands the
 * code typed so far to the editor's save action.
 */
public final class EditorSaveAction implements app.emulator.callbacks.Factory {
    public final int kind;
    public final MutableState codeState;
    public final kotlin.jvm.functions.Function1 onSave;

    public EditorSaveAction(int kind, MutableState codeState, kotlin.jvm.functions.Function1 onSave) {
        this.kind = kind;
        this.codeState = codeState;
        this.onSave = onSave;
    }

    @Override
    public final Object create() {
        this.onSave.invoke(this.codeState.getValue());
        return Unit.INSTANCE;
    }
}
