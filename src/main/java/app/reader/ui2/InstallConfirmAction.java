package app.reader.ui2;

import app.userscripts.ScriptInfo;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import runtime.MutableState;

/**
 * The detail sheet's check for an update (ScriptManagerScreen's onUpdate, the "检查更新" button): the
 * script is fetched again from its update address and shown in install mode, as an address handed to
 * the screen is.
 */
public final class InstallConfirmAction implements app.emulator.callbacks.Factory {
    public final ScriptInfo script;
    public final MutableState messageState;
    public final MutableState screenState;
    public final CoroutineScope scope;
    public final ScriptRecord scriptRecord;
    public final MutableState scriptsState;
    public final MutableState selectedState;
    public final MutableState actionLabelState;
    public final MutableState installModeState;

    public InstallConfirmAction(ScriptInfo script, MutableState messageState, MutableState screenState, CoroutineScope scope,
            ScriptRecord scriptRecord, MutableState scriptsState, MutableState selectedState, MutableState actionLabelState,
            MutableState installModeState) {
        this.script = script;
        this.messageState = messageState;
        this.screenState = screenState;
        this.scope = scope;
        this.scriptRecord = scriptRecord;
        this.scriptsState = scriptsState;
        this.selectedState = selectedState;
        this.actionLabelState = actionLabelState;
        this.installModeState = installModeState;
    }

    @Override
    public final Object create() {
        ScriptInstallHelper.beginInstall(this.scope, this.screenState, this.messageState, this.scriptRecord, this.scriptsState,
                this.selectedState, this.actionLabelState, this.installModeState, this.script.updateUrl);
        return Unit.INSTANCE;
    }
}
