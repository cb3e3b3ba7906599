package app.flash

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import androidx.webkit.JavaScriptReplyProxy
import app.emulator.callbacks.Factory
import app.translate.TranslationService
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject

/**
 * The page's Flash text translation ("__quaralioFlashTranslate"): the page sends
 * {"id", "texts": [...], "to"}, the texts are translated off the main thread and the page gets
 * {"id", "texts": [...]} back (or {"id", "error"}), while its listener is still registered.
 */
object LoginProbe {
    private val service by lazy { TranslationService() }

    @JvmStatic
    fun respond(view: WebView, data: String?, replyProxy: JavaScriptReplyProxy, registered: Factory) {
        val request = runCatching { JSONObject(data ?: return) }.getOrNull() ?: return
        val id = request.opt("id") ?: return
        val texts = request.optJSONArray("texts") ?: return
        val to = request.optString("to").ifEmpty { "en" }
        thread(name = "flash-translate") {
            val reply = JSONObject().put("id", id)
            runCatching {
                val translated = JSONArray()
                for (index in 0 until texts.length()) {
                    translated.put(runBlocking { service.googleService.translate(texts.getString(index), null, to) })
                }
                reply.put("texts", translated)
            }.onFailure { reply.put("error", it.message ?: it.toString()) }
            Handler(Looper.getMainLooper()).post {
                if (registered.create() == true) {
                    replyProxy.postMessage(reply.toString())
                }
            }
        }
    }
}
