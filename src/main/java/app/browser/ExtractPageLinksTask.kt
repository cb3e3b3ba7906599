/*
 * Gathers the current page's text, links and body HTML and reports them to the page info listener
 * under the caller's id. Links come from a JSON array returned by the bridge, and HTML comes from
 * an injected script. A source that throws or returns nothing yields an empty value, so one
 * failing source does not block the report.
 */
package app.browser

import app.browser.callbacks.JsResultCallback
import app.compose.util.AppUtils
import app.reader.ui2.JsonConfigBuilder
import app.webview.PageInfo
import app.webview.PageLink
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

private suspend fun PageInfoProvider.extractPageLinksTask(callbackId: String) {
    val wv = webViewHost.currentWebView()
    val htmlOnly = wv.extractText()

    val jsonLinks = try {
        wv.jsBridge.collectLinks()
    } catch (_: Exception) {
        "[]"
    }

    // A blank result or the literal "null" gives no links.
    val linksList = if (jsonLinks.isNotBlank() && jsonLinks != "null") {
        try {
            val parsed = AppUtils.createJsonConfig(JsonConfigBuilder(7)).parseToJsonElement(jsonLinks)
            if (parsed is JsonArray) {
                // Non-objects and items lacking a primitive text or href are dropped, so
                // [{"text":"A","href":"/a"},{"text":"B"}] yields one link.
                parsed.mapNotNull { item ->
                    if (item is JsonObject) {
                        val t = (item["text"] as? JsonPrimitive)?.content
                        val u = (item["href"] as? JsonPrimitive)?.content
                        if (t != null && u != null) PageLink(t, u) else null
                    } else null
                }
            } else {
                emptyList()
            }
        } catch (_: Exception) {
            emptyList()
        }
    } else {
        emptyList()
    }

    val html = suspendCoroutine<String> { cont ->
        try {
            wv.evaluateJavascript(
                "(function(){try{return document.body.innerHTML;}catch(e){return '';}})();",
                JsResultCallback(6, cont)
            )
        } catch (_: Exception) {
            // A throwing evaluation resumes with empty HTML so reporting continues.
            cont.resume("")
        }
    }
    pageInfoListener.onPageInfo(callbackId, PageInfo(url = wv.url.orEmpty(), title = wv.title.orEmpty(), text = htmlOnly, links = linksList, html = html))
}
