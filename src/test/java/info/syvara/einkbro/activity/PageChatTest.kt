package info.syvara.einkbro.activity

import android.os.Looper
import android.webkit.WebView
import app.flash.FlashHost
import app.flash.PendingCssPatch
import app.storage.SettingsUpdate
import app.ui.AiChatDialogFragment
import app.userscripts.UserScriptManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.AiPageContextStorage

/**
 * The page chat's FlashHost: the answered questions kept for the saved panel, and the AI's CSS
 * patches on the tab's page (the chat page's Save to script, Remove and Clear all). The tab's page is played by the test: each script is answered as
 * the page would; the AI agent's apply (not in the build) is played by applying through the host's
 * AiPageSource and keeping the patch as pending.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class PageChatTest {
    private val url = "https://example.org/news"

    private fun openChat(activity: BrowserActivity): AiChatDialogFragment {
        PageMenuTest.choose(activity, "Chat with page")
        shadowOf(activity.currentWebView).lastEvaluatedJavascriptCallback.onReceiveValue(JSONObject.quote("Some text."))
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("QuaralioAiChatDialog") as AiChatDialogFragment
    }

    /** Answers the tab page's scripts in turn, as they come, while the main looper and the IO threads run. */
    private fun answer(tab: WebView, vararg answers: String) {
        for (text in answers) {
            val asked = shadowOf(tab).lastEvaluatedJavascriptCallback
            val deadline = System.currentTimeMillis() + 5_000
            while (shadowOf(tab).lastEvaluatedJavascriptCallback === asked && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            shadowOf(tab).lastEvaluatedJavascriptCallback.onReceiveValue(JSONObject.quote(text))
        }
    }

    private var lastCall: String? = null

    /** The chat page's next call of the page function, once it comes. */
    private fun chatCall(chat: WebView, function: String): String {
        val deadline = System.currentTimeMillis() + 5_000
        val prefix = "javascript:$function("
        while ((shadowOf(chat).lastEvaluatedJavascript?.startsWith(prefix) != true || shadowOf(chat).lastEvaluatedJavascript == lastCall) &&
            System.currentTimeMillis() < deadline
        ) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        val script = shadowOf(chat).lastEvaluatedJavascript
        assertTrue(script, script.startsWith(prefix) && script != lastCall)
        lastCall = script
        return script.removePrefix(prefix).removeSuffix(")")
    }

    private fun applied(count: Int) = """{"ok":true,"code":"OK","styleCount":$count,"persisted":${count == 1}}"""

    private fun apply(host: FlashHost, tab: WebView, patchId: String, css: String) {
        val page = JSONObject().put("documentId", "doc-1").put("domRevision", 1).put("url", url)
            .put("origin", "https://example.org").put("title", "News").put("readyState", "complete").toString()
        val done = CoroutineScope(Dispatchers.Main).async {
            host.aiPageSource().collectPageContext(host.snapshot)
            host.aiPageSource().applyPatch(host.snapshot, url, patchId, css)
        }
        answer(tab, page, url, applied(1))
        shadowOf(Looper.getMainLooper()).idle()
        val result = done.getCompleted()
        assertTrue(result.message, result.ok)
        host.pendingPatches[patchId] = PendingCssPatch(url, patchId, result.contentHash, css, "Dark background")
    }

    @Test
    fun anAnsweredQuestionIsListedInTheChatsSavedPanelAndItsRowDeletesIt() {
        val server = translateserver.LocalTranslateServer(0)
        try {
            val activity = PageMenuTest.start()
            activity.settings.aiSettings.setProviders(listOf(aiprovider.serializers.AiProviderInfo("local", "Local",
                aiprovider.serializers.ApiType.OpenAI, "http://127.0.0.1:" + server.port(), "sk-test", listOf("m1"), "m1")))
            activity.openUrl("https://example.org/chat")
            val chat = openChat(activity)
            val host = shadowOf(chat.webView).getJavascriptInterface("AndroidInterface") as FlashHost
            host.sendMessage("Who woke early?")
            chatCall(chat.webView, "startMessageStream")
            shadowOf(chat.webView).lastEvaluatedJavascriptCallback.onReceiveValue(null)
            val database = org.koin.java.KoinJavaComponent.get<app.storage.AppDatabase>(app.storage.AppDatabase::class.java)
            val stored = { kotlinx.coroutines.runBlocking { database.dao().chatGptQueries.first() } }
            val deadline = System.currentTimeMillis() + 10_000
            while (stored().isEmpty() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            host.openPanel("Saved questions")
            val composer = (chat.view as G0.q0_2).composer
            val listed = System.currentTimeMillis() + 10_000
            do {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            } while (!composer.texts().contains("Who woke early?") && System.currentTimeMillis() < listed)
            assertTrue(composer.texts().toString(), composer.texts().contains("Who woke early?"))
            assertEquals("https://example.org/chat", stored().single().url)

            // The row's delete removes the stored query, and the panel, which reads the table again on a change, drops the row.
            assertTrue(composer.click(app.i18n.Strings.tr("删除")))
            val gone = System.currentTimeMillis() + 10_000
            while (composer.texts().contains("Who woke early?") && System.currentTimeMillis() < gone) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            assertTrue(stored().isEmpty())
            assertFalse(composer.texts().toString(), composer.texts().contains("Who woke early?"))
        } finally {
            server.stop()
        }
    }

    @Test
    fun aPatchAppliedToThePageIsSavedAsAUserScriptRemovedAndCleared() {
        val activity = PageMenuTest.start()
        activity.settings.updateSiteSettings("example.org", SettingsUpdate(listOf("other-script")))
        val chat = openChat(activity)
        val host = shadowOf(chat.webView).getJavascriptInterface("AndroidInterface") as FlashHost
        val tab = activity.currentWebView
        val storage = AiPageContextStorage(activity, 6)

        apply(host, tab, "dark-1", "body { background: #111; }")
        assertEquals(listOf("dark-1"), storage.loadState().items.map { it.patchId })

        // Save to script: a user script for the page, in the site's own list; the refresh replay is the script's now.
        host.saveAiPatch("dark-1")
        val saved = JSONObject(chatCall(chat.webView, "notifyAiPatchSaved"))
        assertTrue(saved.toString(), saved.getBoolean("success"))
        val script = UserScriptManager.loadScripts(activity).single()
        assertTrue(script.code.contains("body { background: #111; }"))
        assertEquals(listOf("https://example.org/*"), script.matches)
        assertEquals(listOf("other-script", script.id), activity.settings.getSiteSettings("example.org").enabledScriptIds)
        assertTrue(storage.loadState().items.isEmpty())

        // Remove: the patch leaves the page and the pending patches.
        host.removeAiPatch("dark-1")
        answer(tab, url, applied(0))
        val removed = JSONObject(chatCall(chat.webView, "notifyAiPatchChanged"))
        assertEquals("dark-1", removed.getString("patchId"))
        assertTrue(removed.getBoolean("success"))
        assertFalse(removed.getBoolean("clearAll"))
        assertFalse(host.pendingPatches.containsKey("dark-1"))

        // Saving a patch for the same page and comment again replaces its script.
        apply(host, tab, "dark-2", "body { background: #222; }")
        host.saveAiPatch("dark-2")
        assertTrue(JSONObject(chatCall(chat.webView, "notifyAiPatchSaved")).getBoolean("success"))
        val replaced = UserScriptManager.loadScripts(activity).single()
        assertEquals(script.id, replaced.id)
        assertTrue(replaced.code.contains("body { background: #222; }"))
        assertEquals(listOf("other-script", script.id), activity.settings.getSiteSettings("example.org").enabledScriptIds)

        // Clear all: every patch leaves the page and its refresh replay.
        apply(host, tab, "dark-3", "p { color: red }")
        host.clearAiPatches()
        answer(tab, url, applied(0))
        val cleared = JSONObject(chatCall(chat.webView, "notifyAiPatchChanged"))
        assertTrue(cleared.getBoolean("clearAll"))
        assertEquals("all AI CSS patches cleared (1 persisted)", cleared.getString("message"))
        assertTrue(host.pendingPatches.isEmpty())
        assertTrue(storage.loadState().items.isEmpty())

        // The saved recipe's inject_css action runs on the page at its next load, as the site's user script.
        tab.pageFinished(url)
        assertTrue(shadowOf(tab).lastEvaluatedJavascript.contains("style.textContent = \"body { background: #222; }\";"))
    }

    @Test
    fun savingAPatchThatIsNoLongerPendingTellsThePageItFailed() {
        val activity = PageMenuTest.start()
        val chat = openChat(activity)
        val host = shadowOf(chat.webView).getJavascriptInterface("AndroidInterface") as FlashHost
        host.saveAiPatch("gone-1")
        val saved = JSONObject(chatCall(chat.webView, "notifyAiPatchSaved"))
        assertFalse(saved.getBoolean("success"))
        assertEquals("gone-1", saved.getString("patchId"))
        assertTrue(UserScriptManager.loadScripts(activity).isEmpty())
    }

    @Test
    fun theAiAssistantOpensTheChatOverThePageInItsTabAndItsCloseBringsThePageBack() {
        val activity = PageMenuTest.start()
        activity.openUrl(url)
        val tab = activity.currentWebView
        assertTrue(PageMenuTest.openSiteSheet(activity).click(activity.getString(com.quaralio.R.string.zx_menu_ai_assistant)))
        // The page's text, its links and its HTML, as the page's scripts answer them.
        for (value in listOf(JSONObject.quote("Some text."), """[{"text":"More","href":"https://example.org/more"},{"text":"no address"}]""",
                JSONObject.quote("<p>Some text.</p>"))) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(tab).lastEvaluatedJavascriptCallback.onReceiveValue(value)
        }
        val deadline = System.currentTimeMillis() + 5_000
        while (shadowOf(tab).lastLoadedUrl != app.browser.CHAT_PAGE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(app.browser.CHAT_PAGE, shadowOf(tab).lastLoadedUrl)
        val host = shadowOf(tab).getJavascriptInterface("AndroidInterface") as FlashHost
        assertEquals(url, host.pageInfo.url)
        assertEquals("Some text.", host.pageInfo.text)
        assertEquals(listOf(app.webview.PageLink("More", "https://example.org/more")), host.pageInfo.links)
        assertEquals("<p>Some text.</p>", host.pageInfo.html)
        assertTrue(host.pageInfo.isSecure)
        // While the chat shows, the tab keeps the page's address; its Close loads the page again without the chat's bridge.
        tab.pageFinished(app.browser.CHAT_PAGE)
        assertEquals(url, tab.albumUrl)
        host.close()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(url, shadowOf(tab).lastLoadedUrl)
        assertEquals(null, shadowOf(tab).getJavascriptInterface("AndroidInterface"))
    }
}
