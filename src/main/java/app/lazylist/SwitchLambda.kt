package app.lazylist

import app.browser.PageFindController
import app.browser.callbacks.BrowserWebView
import app.emulator.callbacks.Factory
import app.flash.AlbumControllerBase
import app.flash.FlashController
import info.syvara.einkbro.activity.AdBlockSettingActivity

// Shared body for several small callbacks, picked by [kind]. Built here: kind 3 (the ad block
// screen's close), kind 20 (the find bar's close) and kind 28 (whether the page's Flash translate
// listener is still registered); the other kinds wait in pending/ as SwitchLambda.2.kt.
class SwitchLambda(
    val kind: Int,
    val receiver: Any?,
) : Factory {
    /**
     * Each kind casts receiver to the one type its branch expects, so a mismatched pair throws
     * ClassCastException.
     */
    override fun create(): Any? =
        when (kind) {
            3 -> run {
                val a = receiver as AdBlockSettingActivity
                a.finish()
                Unit
            }
            20 -> run {
                val f = receiver as PageFindController
                // All Kotlin-side find state is reset before the page is touched, so the counter
                // reads 0/0 even when no web view is present.
                f.findGeneration++
                f.currentQuery = ""
                f.findActive = false
                f.usingHighlights = false
                f.pendingForward = null
                f.matchCounter.value = "0/0"
                // The script runs only when the model is a BrowserWebView. Each step in it is
                // guarded, so it does nothing when find never ran on the page.
                val wv = f.browserState.currentView as AlbumControllerBase?
                (wv as? BrowserWebView)?.evaluateJavascript(
                    "(function() {\n" +
                        "  var state = window.__quaralioPageFind;\n" +
                        "  if (state && typeof state.resumeCarousels === 'function') {\n" +
                        "    try { state.resumeCarousels(); } catch (e) {}\n" +
                        "  }\n" +
                        "  if (window.CSS && CSS.highlights) {\n" +
                        "    CSS.highlights.delete('quaralio-page-find-all');\n" +
                        "    CSS.highlights.delete('quaralio-page-find-active');\n" +
                        "  }\n" +
                        "  window.__quaralioPageFind = null;\n" +
                        "})()",
                    null,
                )
                // The find bar callback runs only after the page cleanup has been requested.
                f.findBarHolder.invoke()
                Unit
            }
            28 -> run { (receiver as FlashController).translateRegistered }
            else -> throw UnsupportedOperationException("SwitchLambda kind $kind waits in SwitchLambda.2.kt")
        }
}
