package app.browser

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import aiprovider.serializers.AppSettings2
import app.browser.callbacks.BrowserWebView
import app.flash.FlashHost
import app.reader.PlaybackViewModel
import app.reader.ui2.BrowserState
import app.webview.PageInfo
import app.webview.PageLink
import info.syvara.einkbro.activity.BrowserActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.java.KoinJavaComponent
import kotlin.coroutines.resume

/**
 * The AI page presenter of the browser screen (BrowserActivity.getWebPagePresenter): the page's AI
 * chat in the current tab. [openChat] collects the shown page (summarizePage: its text, links and
 * HTML), and [savePage] opens the chat page over it in the same tab (ChatPageLoader, then [loadChat]).
 */
class WebPagePresenter(@JvmField val activity: BrowserActivity) {
    @JvmField val state: BrowserState = activity.browserState

    val context: Context get() = activity

    /** The tab whose page the presenter reads. */
    @JvmField val tabs = TabSource { state.currentWebView()!! }

    /** The chat's title as the tab and the address bar show it. */
    @JvmField val titleSink = TitleSink { title, address ->
        state.currentWebView()?.setAlbumTitle(title)
        activity.updateTitle(title, address)
    }

    /** The read-aloud player the chat's host is handed. */
    @JvmField val chatStore: PlaybackViewModel = activity.playbackViewModel

    fun interface TabSource {
        fun current(): BrowserWebView
    }

    fun interface TitleSink {
        fun update(title: String, address: String)
    }

    /** checkApiKey's check of the value it reads from the page: set when it is not blank (no file runs checkApiKey). */
    @JvmField val apiKeyValidator = KeyValidator { key -> !key.isNullOrBlank() }

    /** Cleared by checkApiKey when the value it checks is set; no file reads it. */
    @JvmField val apiKeyError = AtomicBoolean(true)

    fun interface KeyValidator {
        fun isKeySet(key: String?): Boolean
    }

    /** The page menu's AI assistant: the shown page is read and the chat opens over it in its tab. */
    fun openChat() {
        activity.lifecycleScope.launch { summarizePage() }
    }

    /** The page's HTML (its body's innerHTML); "" when the script fails. */
    suspend fun fetchSource(webView: BrowserWebView): String = suspendCancellableCoroutine { continuation ->
        webView.evaluateJavascript("(function(){try{return document.body.innerHTML;}catch(e){return '';}})();") { value ->
            continuation.resume(if (value == null || value == "null") "" else util.JsStringDecoder.decode(value))
        }
    }

    /** The page's links from JsBridge.collectLinks' JSON ({text, href} objects); entries without both are skipped. */
    fun buildMeta(json: String): List<PageLink> {
        val array = runCatching { JSONArray(json) }.getOrNull() ?: return emptyList()
        return (0 until array.length()).mapNotNull { index ->
            val item = array.optJSONObject(index) ?: return@mapNotNull null
            if (item.has("text") && item.has("href")) PageLink(item.getString("text"), item.getString("href")) else null
        }
    }

    /** The collected page is handed to the chat, which opens in the page's tab (ChatPageLoader). */
    fun savePage(text: String, title: String, url: String, pageInfo: PageInfo, webView: BrowserWebView) {
        A5.E_2.u(activity.lifecycleScope, null, 0, ChatPageLoader(this, pageInfo, url, null), 3)
    }
}

/** The chat page in the tab. */
const val CHAT_PAGE = "file:///android_asset/chat.html"

/** A tab leaving the chat page (Back, Forward, the address bar) takes the chat's script bridge off first. */
fun leaveChat(webView: BrowserWebView) {
    if (webView.url == CHAT_PAGE) webView.removeJavascriptInterface("AndroidInterface")
}

/**
 * Loads the chat page into this view, its script bridge a FlashHost over the page (the current AI
 * provider's answers, [page] the tab whose page the AI's patches change); the chat's Close loads the
 * page again and a link opens in the tab, each taking the bridge off first.
 */
fun BrowserWebView.loadChat(
    scope: LifecycleCoroutineScope, url: String, title: String, isSecure: Boolean, agentMode: Boolean, pageInfo: PageInfo,
    activity: FragmentActivity, state: BrowserState, chatStore: PlaybackViewModel, page: BrowserWebView,
) {
    val provider = KoinJavaComponent.get<AppSettings2>(AppSettings2::class.java).aiSettings.currentProvider()
    lateinit var host: FlashHost
    val leave = { address: String ->
        host.release()
        loadUrl(address)
    }
    host = FlashHost(scope, this, provider.id, provider.selectedModel, provider.apiKey, p5.c_2 { link -> leave(link as String) },
        p5.a_2 { leave(url) }, p5.c_2 { }, agentMode, pageInfo.copy(url = url, title = title, isSecure = isSecure), activity, null, state,
        chatStore, page, 0)
    addJavascriptInterface(host, "AndroidInterface")
    loadUrl(CHAT_PAGE)
}
