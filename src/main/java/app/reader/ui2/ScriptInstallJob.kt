package app.reader.ui2

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import runtime.MutableState

/**
 * The scripts screen's install of a script by its address (ScriptInstallHelper.beginInstall launches
 * it): fetches the code through scriptRecord, then opens the detail sheet in install mode
 * (checkInstallState); when the fetch fails the installing sheet shows why.
 */
class ScriptInstallJob(
    private val scriptRecord: ScriptRecord,
    private val url: String,
    private val scripts: MutableState<Any?>,
    private val selected: MutableState<Any?>,
    private val actionLabel: MutableState<Any?>,
    private val installMode: MutableState<Any?>,
    private val screen: MutableState<Any?>,
    private val message: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showFetched(scriptRecord(url), url, scripts, selected, actionLabel, installMode, screen, message)
    }
}

/**
 * The scripts screen's import of a picked script file (its file picker's result, ScreenLambdas,
 * launches it): reads the file through loader, then opens the detail sheet in install mode; when
 * the file cannot be read the installing sheet shows why.
 */
class ImportScriptCoroutine(
    private val loader: ScriptFileLoader,
    private val uri: Uri,
    private val scripts: MutableState<Any?>,
    private val selected: MutableState<Any?>,
    private val actionLabel: MutableState<Any?>,
    private val installMode: MutableState<Any?>,
    private val screen: MutableState<Any?>,
    private val message: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showFetched(loader(uri), null, scripts, selected, actionLabel, installMode, screen, message)
    }
}

private fun showFetched(
    result: Result<Any?>, url: String?, scripts: MutableState<Any?>, selected: MutableState<Any?>, actionLabel: MutableState<Any?>,
    installMode: MutableState<Any?>, screen: MutableState<Any?>, message: MutableState<Any?>,
) {
    result.onSuccess {
        ScriptInstallHelper.checkInstallState(
            scripts, selected, actionLabel, installMode, screen, it.toString(), url, app.i18n.Strings.tr("新脚本"),
        )
    }.onFailure { message.setValue(it.message ?: it.toString()) }
}
