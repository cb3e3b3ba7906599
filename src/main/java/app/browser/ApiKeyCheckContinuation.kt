/*
 * Treats the current tab's extracted text as the API key: it shows a toast and returns when unset,
 * otherwise it clears apiKeyError.
 */
package app.browser

import app.browser.extractText
import app.result.showToast
import com.quaralio.R

suspend fun WebPagePresenter.checkApiKey() {
    val webView = tabs.current()
    webView.url
    val key = webView.extractText()
    if (!apiKeyValidator.isKeySet(key)) {
        showToast(context, R.string.gpt_api_key_not_set)
        return
    }
    apiKeyError.set(false)
}
