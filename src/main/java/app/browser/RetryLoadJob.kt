/*
 * Fetches the selection, then shows its decoded text in the action-mode menu with the translation
 * view model attached. This happens only if the token still marks the current request for this web
 * view.
 */
package app.browser

import app.browser.callbacks.BrowserWebView
import util.JsStringDecoder.decode

suspend fun retryLoadJob(
    currentWebView: BrowserWebView,
    target: SearchPopupHost,
    token: Long,
) {
    try {
        val raw = currentWebView.fetchSelection()
        if (target.isCurrentRequest(token, currentWebView)) {
            target.actionModeMenuViewModel.setText(
                decode(raw)
            )
            target.attachAndShow(target.translationViewModel)
        }
    } finally {
        // only the latest request clears the running job
        if (target.requestId == token) target.job = null
    }
}
