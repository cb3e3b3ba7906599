/*
 * Sends one string built from the current tab through startMulticastSocket. A matching action
 * entry gives the page text and the entry's JSON joined by |||. Without a match, the decoded
 * selection becomes a search URL.
 */
package app.browser

import aiprovider.serializers.ActionEntry
import app.browser.callbacks.BrowserWebView
import app.browser.extractText
import app.reader.startMulticastSocket
import util.JsStringDecoder.decode

suspend fun actionSendJob(target: SearchPopupHost) {
    val image = (target.tabViewModel() as BrowserWebView).fetchSelection()

    val generatedContent = (target.tabViewModel() as BrowserWebView).let {
        val text = it.extractText()
        // firstOrNull takes the first entry whose key equals the selected key. No match, or an
        // empty list, falls through to the search branch.
        val actionEntry = target.settings.actionSettings.actionEntries().firstOrNull {
            it.key == target.settings.actionSettings.selectedActionKey
        }

        if (actionEntry != null) {
            // 构建 JSON 对象
            val actionJson = target.popupLazy.encodeToString(ActionEntry.serializer(), actionEntry)
            "action|||${text}|||$actionJson"
        } else {
            target.externalSearchViewModel.buildSearchUrl(decode(image))
        }
    }

    target.remoteConnViewModel.startMulticastSocket(generatedContent)
}
