package app.flash

import android.content.Context
import app.browser.callbacks.BrowserWebView
import app.reader.ui2.CallbackAdapter
import org.json.JSONObject

/**
 * The page's native launch request, on FlashNativeManager's executor: the session is prepared
 * (the movie fetched, the session files written) and NativeFlashLauncher starts the player with it
 * on the main thread. A pending launch (the host's loading screen is already up under the nonce)
 * gets the session delivered; otherwise the host is started.
 */
internal class NativeLaunchTask(
    private val applicationContext: Context,
    private val request: String,
    private val pageOrigin: String,
    private val userAgent: String,
    private val pagePercent: Int,
    private val bridgeClass: Class<*>,
    private val context: Context,
    private val page: CallbackAdapter,
    private val menuLabels: String?,
    private val launched: Boolean,
    private val nonce: String,
    private val webView: BrowserWebView,
) : Runnable {

    override fun run() {
        val result = runCatching {
            FlashNativeManager.createSession(applicationContext, JSONObject(request), pageOrigin, userAgent, pagePercent)
        }
        if (result.isSuccess) {
            // Only the page of this origin may talk to the session's player.
            FlashNativeManager.sessionOrigin = pageOrigin.trimEnd('/')
        }
        val movie = runCatching { JSONObject(request).optString("movie") }.getOrDefault("")
        FlashNativeManager.mainHandler.post(
            NativeFlashLauncher(
                result,
                bridgeClass,
                context,
                page,
                applicationContext,
                menuLabels,
                launched,
                nonce,
                webView,
                movie.substringBefore('?').substringBefore('#'),
                request,
            )
        )
    }
}
