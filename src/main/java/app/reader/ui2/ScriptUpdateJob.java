/*
 * Decides from the two entered strings whether to create a script or to install one from a URL,
 * and passes the shared script states to ScriptInstallHelper. A non-blank name takes priority: it
 * goes to checkInstallState with the URL, or null when the URL is blank, and a localized default
 * title. Only when the name is blank and the URL is not does beginInstall run, using the captured
 * scope. When both strings are blank, nothing happens. applyPair runs the body once and returns
 * Unit.
 */
package app.reader.ui2;

import kotlinx.coroutines.CoroutineScope;
import app.emulator.callbacks.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.ContextScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda;
import runtime.MutableState;
import text.StringUtils;

import java.util.List;

/**
 * Applies the entered script name or URL: a non-blank name creates a new script,
 * otherwise a non-blank URL starts an install.
 *
 * Fields:
 *   scriptName, scriptUrl — parameter strings
 *   scriptState, scriptContent, scriptEnabled, scriptError, scriptVersion, scriptSelection — mutable states
 *   scriptFlow — scope used for the install
 */
public final class ScriptUpdateJob extends SuspendLambda implements Function2 {
    public final String scriptName;
    public final String scriptUrl;
    public final MutableState scriptState;
    public final MutableState scriptContent;
    public final MutableState scriptEnabled;
    public final MutableState scriptError;
    public final MutableState scriptVersion;
    public final ContextScope scriptFlow;
    public final MutableState scriptSelection;
    /**
     * This record is passed only to beginInstall; the name branch does not use it.
     */
    public final ScriptRecord scriptRecord;

    public ScriptUpdateJob(String str, String str2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, ContextScope launchScope, MutableState mutableState6, ScriptRecord scriptRecord, Continuation continuation) {
        super(2, continuation);
        this.scriptName = str;
        this.scriptUrl = str2;
        this.scriptState = mutableState;
        this.scriptContent = mutableState2;
        this.scriptEnabled = mutableState3;
        this.scriptError = mutableState4;
        this.scriptVersion = mutableState5;
        this.scriptFlow = launchScope;
        this.scriptSelection = mutableState6;
        this.scriptRecord = scriptRecord;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Every captured value is copied unchanged, so the new instance behaves like the original
        // but runs under a different continuation.
        return new ScriptUpdateJob(
                this.scriptName,
                this.scriptUrl,
                this.scriptState,
                this.scriptContent,
                this.scriptEnabled,
                this.scriptError,
                this.scriptVersion,
                this.scriptFlow,
                this.scriptSelection,
                this.scriptRecord,
                continuation);
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        ScriptUpdateJob scriptUpdateJob = (ScriptUpdateJob) create(continuation, coroutineScope);
        kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
        scriptUpdateJob.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        String str = this.scriptName;
        if (!StringUtils.isBlank(str)) {
            // Example: name "A" with URL "  " calls checkInstallState with a null URL; name "A"
            // with a real URL passes that URL along and does not start an install.
            String str2 = StringUtils.isBlank(this.scriptUrl) ? null : this.scriptUrl;
            List list = ScriptInstallHelper.scriptSites;
            String localizedString = app.i18n.Strings.tr("新脚本");
            MutableState mutableState = this.scriptEnabled;
            // The argument order differs from the field order: state, content, enabled, error and
            // version come first, then the name, the URL and the default title.
            ScriptInstallHelper.checkInstallState(this.scriptState, this.scriptContent, mutableState, this.scriptError, this.scriptVersion, str, str2, localizedString);
        } else if (!StringUtils.isBlank(this.scriptUrl)) {
            ContextScope launchScope = this.scriptFlow;
            MutableState mutableState2 = this.scriptVersion;
            MutableState mutableState3 = this.scriptSelection;
            ScriptRecord scriptRecord = this.scriptRecord;
            MutableState mutableState4 = this.scriptContent;
            MutableState mutableState5 = this.scriptEnabled;
            MutableState mutableState6 = this.scriptError;
            // beginInstall takes the scope first, then version and selection, then the record,
            // then state, content, enabled and error, and the URL last; keep this order if fields
            // are added or changed.
            ScriptInstallHelper.beginInstall(launchScope, mutableState2, mutableState3, scriptRecord, this.scriptState, mutableState4, mutableState5, mutableState6, this.scriptUrl);
        }
        return kotlin.Unit.INSTANCE;
    }
}
