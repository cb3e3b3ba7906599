package app.browser

import android.os.Environment
import app.result.ResultKt
import app.result.showToast
import com.quaralio.R
import kotlinx.coroutines.CoroutineScope
import util.JsStringDecoder
import util.UrlUtils
import java.io.File
import kotlin.coroutines.Continuation

/**
 * What ResultCallback kind 2 launches on the print host's lifecycle scope, on the IO dispatcher,
 * with a page script's answer, a label and a detail (written from that one call and from its
 * siblings, kind 1 and the print to PDF, which keep the page as a file): the answer, the page's
 * markup as a JSON string, is kept as an HTML file named after the label in the app's downloads,
 * headed by the detail (the page's address, as a "saved from" comment), and a notice says it was
 * kept or not. No file makes kind 2, so nothing starts this job.
 */
class PrintResultJob(
    private val text: String?,
    private val host: PrintHost,
    private val label: String,
    private val detail: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any {
        val context = host.context
        val html = JsStringDecoder.decode(text)
        if (html.isBlank()) {
            showToast(context, R.string.toast_error)
            return Unit
        }
        try {
            val folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
            folder.mkdirs()
            File(folder, UrlUtils.toFileName(label) + ".html").writeText("<!-- saved from $detail -->\n$html")
            showToast(context, R.string.toast_downloadComplete)
        } catch (e: Exception) {
            ResultKt.logError(e)
            showToast(context, R.string.toast_error)
        }
        return Unit
    }
}
