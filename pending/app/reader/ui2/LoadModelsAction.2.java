/*
 * Holds one of two deferred actions, chosen by kind and run through d(). Kind 0 assembles an
 * ActionConfig from seven edited states and passes it to a callback. Kind 1 marks a fetch as
 * loading and launches UpdateListCoroutine on a coroutine scope. Each constructor writes its own
 * kind and gives the shared fields its own meaning, so one field holds different types per kind.
 * d() must read the fields with casts that match the constructor that ran.
 */
package app.reader.ui2;
// Kinds 0 and 1 of LoadModelsAction (the AI action and model forms); kind 2 (the scripts screen's switch in a script's details) stands in src/main/java/app/reader/ui2/LoadModelsAction.java.

import aiprovider.serializers.ActionConfig;
import aiprovider.serializers.AppSettings2;
import aiprovider.serializers.BrowserOpenMode;
import aiprovider.serializers.GptScope;
import aiprovider.serializers.SerializerRegistry;
import app.reader.ui.MultiLambda2;
import app.ui.ScriptGroup;
import app.userscripts.ScriptInfo;

public final class LoadModelsAction implements p5.a_2 {
    public final int kind;
    /**
     * Holds the p5.c_2 callback for kind 0, the ContextScope for kind 1 and a ScriptInfo for kind
     * 2.
     */
    public final Object owner;
    public final U.W_2 nameState;
    /**
     * scopeState, actionTypeState, modelState and displayState are typed Object because some kinds
     * store non-state values in them, such as the AppSettings2 config in scopeState for kind 1 or
     * the String in actionTypeState for kind 2.
     */
    public final Object scopeState;
    public final U.W_2 systemPromptState;
    public final U.W_2 userPromptState;
    public final Object actionTypeState;
    public final Object modelState;
    public final Object displayState;

    /**
     * Kind 1 constructor mapping: fetchState goes to nameState, config to scopeState, apiType to
     * systemPromptState, baseUrl to userPromptState, apiKey to actionTypeState, modelsText to
     * modelState and selectedModel to displayState.
     */
    public LoadModelsAction(kotlinx.coroutines.internal.ContextScope coroutineScope, U.W_2 fetchState, AppSettings2 config, U.W_2 apiType, U.W_2 baseUrl, U.W_2 apiKey, U.W_2 modelsText, U.W_2 selectedModel) {
        this.kind = 1;
        this.owner = coroutineScope;
        this.nameState = fetchState;
        this.scopeState = config;
        this.systemPromptState = apiType;
        this.userPromptState = baseUrl;
        this.actionTypeState = apiKey;
        this.modelState = modelsText;
        this.displayState = selectedModel;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                p5.c_2 callback = (p5.c_2) this.owner;
                U.Q0_2 name = this.nameState;
                U.Q0_2 systemPrompt = this.systemPromptState;
                U.Q0_2 userPrompt = this.userPromptState;
                U.Q0_2 actionType = (U.W_2) this.actionTypeState;
                U.Q0_2 model = (U.W_2) this.modelState;
                U.Q0_2 display = (U.W_2) this.displayState;
                U.Q0_2 scope = (U.W_2) this.scopeState;
                // The getValue results are cast to String, SerializerRegistry, BrowserOpenMode and
                // GptScope, so a state holding another type throws ClassCastException here before
                // the callback runs.
                callback.k(new ActionConfig((String) name.getValue(), (String) systemPrompt.getValue(), (String) userPrompt.getValue(), (SerializerRegistry) actionType.getValue(), (String) model.getValue(), (BrowserOpenMode) display.getValue(), (GptScope) scope.getValue(), 128));
                return a5.y_2.a;
            case 1:
                kotlinx.coroutines.internal.ContextScope coroutineScope = (kotlinx.coroutines.internal.ContextScope) this.owner;
                U.W_2 fetchState = this.nameState;
                AppSettings2 config = (AppSettings2) this.scopeState;
                U.W_2 apiType = this.systemPromptState;
                U.W_2 baseUrl = this.userPromptState;
                U.W_2 apiKey = (U.W_2) this.actionTypeState;
                U.W_2 modelsText = (U.W_2) this.modelState;
                U.W_2 selectedModel = (U.W_2) this.displayState;
                // fetchState changes to loading before the coroutine is created. The same state
                // object is then handed to UpdateListCoroutine as its seventh argument.
                fetchState.setValue("loading");
                A5.E_2.u(coroutineScope, null, 0, new UpdateListCoroutine(config, apiType, baseUrl, apiKey, modelsText, selectedModel, fetchState, null), 3);
                return a5.y_2.a;
            default:
                // Kind 2, set by the third constructor, has no case in this switch and ends in
                // this exception, as does any other unlisted kind.
                throw new UnsupportedOperationException();
        }
    }

    public LoadModelsAction(p5.c_2 callback, U.W_2 name, U.W_2 systemPrompt, U.W_2 userPrompt, U.W_2 actionType, U.W_2 model, U.W_2 display, U.W_2 scope) {
        this.kind = 0;
        this.owner = callback;
        this.nameState = name;
        this.systemPromptState = systemPrompt;
        this.userPromptState = userPrompt;
        this.actionTypeState = actionType;
        this.modelState = model;
        this.displayState = display;
        this.scopeState = scope;
    }

    public LoadModelsAction(ScriptInfo scriptInfo, String str, ScriptGroup scriptGroup, MultiLambda2 multiLambda2, U.W_2 itemState, U.W_2 scripts, ScriptsActions scriptsActions, U.W_2 extraState) {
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
