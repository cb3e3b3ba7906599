/*
 * Bridges a row's switch to ScriptInstallHelper.toggleScript. invoke takes the script the row
 * hands it and keeps only its id. It passes the id together with the page URL, the toggle handler,
 * the MultiLambda2, the three states and the loader captured here. The states are held as
 * MutableState references, so each call works on whatever values they hold at that moment.
 */
package app.ui;

import app.reader.ui.MultiLambda2;
import app.reader.ui2.ScriptInstallHelper;
import app.reader.ui2.ScriptsActions;
import app.userscripts.ScriptInfo;
import kotlin.Unit;
import runtime.MutableState;

/**
 * A script row's switch on the scripts screen's list (ScriptManagerScreen makes it as kind 2):
 * switches the script on or off for the page, or for every page (ScriptInstallHelper.toggleScript).
 */
public final class ScriptListLambda implements app.emulator.callbacks.Function1 {
    public final String pageUrl;
    public final ScriptToggleHandler toggleCallback;
    public final MultiLambda2 multiLambda2;
    public final MutableState enabledState;
    public final MutableState scriptsState;
    public final ScriptsActions loadScripts;
    public final MutableState selectedState;
    /**
     * kind is only stored; invoke never reads it.
     */
    public final int kind;

    public ScriptListLambda(String pageUrl, ScriptToggleHandler toggleCallback, MultiLambda2 multiLambda2, MutableState enabledState,
            MutableState scriptsState, ScriptsActions loadScripts, MutableState selectedState, int kind) {
        this.pageUrl = pageUrl;
        this.toggleCallback = toggleCallback;
        this.multiLambda2 = multiLambda2;
        this.enabledState = enabledState;
        this.scriptsState = scriptsState;
        this.loadScripts = loadScripts;
        this.selectedState = selectedState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object script) {
        // Only the script's id goes on. An argument that is not a ScriptInfo fails the cast with a
        // ClassCastException before toggleScript runs.
        ScriptInstallHelper.toggleScript(this.pageUrl, this.toggleCallback, this.multiLambda2, this.enabledState, this.scriptsState,
                this.loadScripts, this.selectedState, ((ScriptInfo) script).id);
        return Unit.INSTANCE;
    }
}
