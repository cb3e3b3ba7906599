package app.reader.ui2;

import app.reader.ui.MultiLambda2;
import app.ui.ScriptToggleHandler;
import app.userscripts.ScriptInfo;

/**
 * One class with three behaviours chosen by kind. Each constructor fixes kind and puts unrelated
 * values into the same fields, so the casts in d() are valid only for the constructor that ran.
 * Built here: kind 2 (the scripts screen's switch in a script's details, ScriptInstallHelper.toggleScript); kinds 0 and 1 wait in pending/ as LoadModelsAction.2.java.
 */
public final class LoadModelsAction implements p5.a_2 {
    public final int kind;
    public final Object owner;
    public final U.W_2 nameState;
    public final Object scopeState;
    public final U.W_2 systemPromptState;
    public final U.W_2 userPromptState;
    public final Object actionTypeState;
    public final Object modelState;
    public final Object displayState;

    @Override
    public final Object d() {
        switch (this.kind) {
            default:
                ScriptInfo scriptInfo = (ScriptInfo) this.owner;
                String str = (String) this.actionTypeState;
                ScriptToggleHandler scriptGroup = (ScriptToggleHandler) this.modelState;
                MultiLambda2 multiLambda2 = (MultiLambda2) this.displayState;
                U.W_2 itemState = this.nameState;
                U.W_2 scripts = this.systemPromptState;
                // In kind 2, scopeState holds the ScriptsActions and actionTypeState holds the
                // String, so field names do not match their contents here.
                ScriptInstallHelper.toggleScript(str, scriptGroup, multiLambda2, (runtime.MutableState) itemState, (runtime.MutableState) scripts, (ScriptsActions) this.scopeState, (runtime.MutableState) this.userPromptState, scriptInfo.id);
                return a5.y_2.a;
        }
    }

    /**
     * Sets kind 2, storing the script fields across the same slots that kinds 0 and 1 use for
     * states.
     */
    public LoadModelsAction(ScriptInfo scriptInfo, String str, ScriptToggleHandler scriptGroup, MultiLambda2 multiLambda2, U.W_2 itemState, U.W_2 scripts, ScriptsActions scriptsActions, U.W_2 extraState) {
        this.kind = 2;
        this.owner = scriptInfo;
        this.actionTypeState = str;
        this.modelState = scriptGroup;
        this.displayState = multiLambda2;
        this.nameState = itemState;
        this.systemPromptState = scripts;
        this.scopeState = scriptsActions;
        this.userPromptState = extraState;
    }
}
