package app.reader.ui2

import android.net.Uri
import info.syvara.einkbro.activity.QuaralioScriptsActivity
import kotlin.coroutines.Continuation

/**
 * The scripts screen's read of a picked script file (QuaralioScriptsContent hands it to
 * ScriptManagerScreen; the first commit's ImportQuaralioScriptJob): the file's text, or a failure.
 */
class ScriptFileLoader(
    private val activity: QuaralioScriptsActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Uri) -> Result<Any?> {
    override suspend fun invoke(uri: Uri): Result<Any?> = activity.importQuaralioScript(uri)
}
