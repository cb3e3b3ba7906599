/*
 * Resolves a URL and, only when that yields a value, posts a runnable to the web view carrying the
 * listener, scope, frame storage and resolved host.
 */
package app.flash

import android.content.Context
import app.download.ActionRunnable2
import app.browser.callbacks.BrowserWebView
import app.browser.callbacks.FrameId
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.resolvePost(
    context: Context, url: String,
    view: BrowserWebView,
    listener: () -> Unit,
    storage: FrameId
) {
    // A null resolution returns early, so nothing is posted for this URL.
    val host = JsBridgeSender.resolveUrl(context, url) ?: return
    view.post(ActionRunnable2(listener, this, storage, host))
}
