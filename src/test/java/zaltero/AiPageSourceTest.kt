/*
 * Tests of AiPageSource in which the test plays the WebView page: each evaluated script is
 * answered by hand with a prepared string. run starts a source call on the main dispatcher and
 * feeds it one answer per script it evaluates. The tests check page inspection with redaction and
 * hashing, applying, removing and clearing a stored CSS patch, and the error codes for refused
 * calls.
 */
package zaltero

import android.os.Looper
import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.AiPageContextStorage

/** The page is played by the test: each script the source runs is answered as the page would. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class AiPageSourceTest {
    private val context = RuntimeEnvironment.getApplication()
    private val webView = WebView(context)
    /**
     * Each test gets a new instance, so no page context is collected until a test does it itself.
     */
    private val source = AiPageSource(context, webView, true)
    private val snapshot = AiPageSnapshot("session-1")

    /**
     * Before each answer the main looper is idled so the call reaches its next evaluateJavascript,
     * and that call's callback then gets the answer quoted as a JSON string, the form WebView
     * hands back. getCompleted throws if the block has not finished, for example when the call
     * runs more scripts than there are answers. A collect takes one answer, the page, while a
     * successful patch takes two: the current url, then the result.
     */
    private fun <T> run(vararg pageAnswers: String, block: suspend () -> T): T {
        val result: Deferred<T> = CoroutineScope(Dispatchers.Main).async { block() }
        for (answer in pageAnswers) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue(JSONObject.quote(answer))
        }
        shadowOf(Looper.getMainLooper()).idle()
        return result.getCompleted()
    }

    /**
     * Fixture for the redaction checks: the url fragment is dropped, the e-mail in the title and
     * the digit run in the text become [redacted] while the date stays, and the javascript: href
     * becomes empty.
     */
    private val page = JSONObject()
        .put("documentId", "doc-1").put("domRevision", 3)
        .put("url", "https://example.org/news#top").put("origin", "https://example.org")
        .put("title", "Write to editor@example.org").put("readyState", "complete")
        .put("visibleTextSample", "Call 0123 456 789 today, 2024-05-01")
        .put("clickableElements", JSONArray().put(JSONObject().put("tag", "a").put("text", "Run").put("href", "javascript:alert(1)")))
        .toString()

    /**
     * For example applied(1) gives {"ok":true,"code":"OK","styleCount":1,"persisted":true}, and
     * applied(0) gives styleCount 0 with persisted false.
     */
    private fun applied(count: Int) = """{"ok":true,"code":"OK","styleCount":$count,"persisted":${count == 1}}"""

    @Test
    fun inspectsThePageAndAppliesRemovesAndClearsAStoredCssPatch() {
        val inspected = run(page) { source.collectPageContext(snapshot) }
        assertTrue(inspected.message, inspected.ok)
        val summary = inspected.context!!.pageSummary
        assertEquals("https://example.org/news", summary.url)
        assertEquals("Write to [redacted]", summary.title)
        assertEquals("Call [redacted] today, 2024-05-01", summary.visibleTextSample)
        assertEquals("", summary.clickableElements[0].href)
        // The hash is "sha256:" followed by 64 lowercase hex digits.
        assertTrue(inspected.context!!.contextHash.matches(Regex("sha256:[0-9a-f]{64}")))

        val url = "https://example.org/news"
        val patch = run(url, applied(1)) { source.applyPatch(snapshot, url, "dark-1", "body { background: #111; }") }
        assertTrue(patch.message, patch.ok)
        // A separate storage object reads back what the source persisted.
        val storage = AiPageContextStorage(context, 6)
        assertEquals(listOf("dark-1"), storage.loadState().items.map { it.patchId })
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("data-ai-patch-id"))

        val removed = run(url, applied(0)) { source.removePatch(snapshot, url, "dark-1") }
        assertTrue(removed.ok)
        assertEquals("CSS patch removed from the page and refresh replay", removed.message)
        assertTrue(storage.loadState().items.isEmpty())

        // With "dark-1" removed, the clear below counts only "dark-2" as persisted.
        run(url, applied(1)) { source.applyPatch(snapshot, url, "dark-2", "p { color: red }") }
        val cleared = run(url, applied(0)) { source.clearPatches(snapshot, url) }
        assertEquals("all AI CSS patches cleared (1 persisted)", cleared.message)
        assertTrue(storage.loadState().items.isEmpty())
    }

    @Test
    fun aPageWhoseTitleIsTheWordErrorIsInspected() {
        // A title reading "error" is kept as page data and not taken as a failed script.
        val inspected = run(JSONObject(page).put("title", "error").toString()) { source.collectPageContext(snapshot) }
        assertTrue(inspected.message, inspected.ok)
        assertEquals("error", inspected.context!!.pageSummary.title)
    }

    @Test
    fun refusesChangedPagesUnsafeCssAndPatchesWithoutInspection() {
        val url = "https://example.org/news"
        // The page answers with another url than the one asked for.
        assertEquals("PAGE_CHANGED", run("https://example.org/other") {
            source.applyPatch(snapshot, url, "p1", "p { color: red }")
        }.code)
        // A url() reference in the CSS is refused.
        assertEquals("CSS_FORBIDDEN", run(url) {
            source.applyPatch(snapshot, url, "p1", "body { background: url(https://tracker.example/x) }")
        }.code)
        // No context was collected on this instance, and because the two calls above got other
        // codes first, those checks come before the context check.
        assertEquals("CONTEXT_REQUIRED", run(url) { source.applyPatch(snapshot, url, "p1", "p { color: red }") }.code)
        // An empty page answer gives EMPTY_CONTEXT; a file: url gives UNSUPPORTED_ORIGIN.
        assertEquals("EMPTY_CONTEXT", run("") { source.collectPageContext(snapshot) }.code)
        assertEquals("UNSUPPORTED_ORIGIN", run(JSONObject(page).put("url", "file:///sdcard/x.html").toString()) {
            source.collectPageContext(snapshot)
        }.code)
    }
}
