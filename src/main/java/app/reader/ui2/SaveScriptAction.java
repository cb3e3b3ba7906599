package app.reader.ui2;

import app.userscripts.ScriptInfo;
import app.userscripts.UserScriptManager;
import kotlin.Unit;
import runtime.MutableState;

/**
 * The code editor's save (ScriptManagerScreen's onSave for ScriptEditorSheet): the code is read
 * into the script being edited (so it keeps its id) or into a new one, stored through the screen's
 * save action, and its details show.
 */
public final class SaveScriptAction implements app.emulator.callbacks.Function1 {
    public final OpenLinkAction saveScript;
    public final MutableState selectedState;
    public final ScriptsActions loadScripts;
    public final MutableState scriptsState;
    public final MutableState installModeState;
    public final MutableState screenState;

    public SaveScriptAction(OpenLinkAction saveScript, MutableState selectedState, ScriptsActions loadScripts, MutableState scriptsState,
            MutableState installModeState, MutableState screenState) {
        this.saveScript = saveScript;
        this.selectedState = selectedState;
        this.loadScripts = loadScripts;
        this.scriptsState = scriptsState;
        this.installModeState = installModeState;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke(Object code) {
        ScriptInfo script = UserScriptManager.INSTANCE.parse((String) code, (ScriptInfo) this.selectedState.getValue(), null, null);
        this.saveScript.k(script);
        this.selectedState.setValue(script);
        ScriptInstallHelper.refreshSelection(this.loadScripts, this.scriptsState, this.selectedState);
        this.installModeState.setValue(Boolean.FALSE);
        this.screenState.setValue(ScriptStatus.Detail);
        return Unit.INSTANCE;
    }
}
