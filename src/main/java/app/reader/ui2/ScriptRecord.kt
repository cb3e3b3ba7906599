package app.reader.ui2

import info.syvara.einkbro.activity.QuaralioScriptsActivity
import kotlin.coroutines.Continuation

/**
 * The scripts screen's fetch of a script by its address (QuaralioScriptsContent hands it to
 * ScriptManagerScreen; the first commit's RunQuaralioScriptJob): the script's text, or a failure.
 */
class ScriptRecord(
    private val activity: QuaralioScriptsActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (String) -> Result<Any?> {
    override suspend fun invoke(url: String): Result<Any?> = activity.runQuaralioScript(url)
}
