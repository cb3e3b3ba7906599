package app.lazylist

import app.browser.ImageSaver
import app.browser.PageFindController
import app.browser.callbacks.BrowserWebView
import app.dialog.ThemedDialogHelper
import app.emulator.callbacks.Factory
import app.flash.AlbumControllerBase
import app.flash.FlashController
import app.reader.SelectionCallback
import info.syvara.einkbro.activity.AdBlockSettingActivity
import info.syvara.einkbro.activity.QuaralioClearDataActivity
import info.syvara.einkbro.activity.QuaralioHomeSettingsActivity
import info.syvara.einkbro.activity.QuaralioLanguageActivity
import info.syvara.einkbro.activity.QuaralioSchemeUrlActivity
import info.syvara.einkbro.activity.QuaralioSearchSettingsActivity

// Shared body for several small callbacks, picked by [kind]. Built here: kind 0 (a lazy grid's
// scroll step, five percent of its viewport), 2 (whether a reorderable list drags an item), 3 (the ad
// block screen's close), 11 (a selection callback run), 13 to 17 (the settings screens' close), 19
// (the image saver's dialog helper), 20 (the find bar's close) and 28 (whether the page's Flash
// translate listener is still registered); the other kinds wait in pending/ as SwitchLambda.2.kt.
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
            0 -> run {
                val g = receiver as D.B_2
                val e = g.g()
                // Main-axis extent of the viewport, packed into one Long.
                val size = e.a()
                // Vertical reads the low 32 bits and Horizontal the high 32 bits. The when has no
                // else, so a new orientation value must be handled here.
                val extent =
                    when (e.l) {
                        y.i0_2.Vertical -> size and 0xffffffffL
                        y.i0_2.Horizontal -> size shr 32
                    }
                // The result is five percent of the extent, so an extent of 1000 gives 50f.
                extent.toInt() * 0.05f
            }
            2 -> run {
                val r = receiver as ReorderState
                // True while an item is being dragged; moveItem clears it.
                r.draggingItem.value != null
            }
            11 -> run { (receiver as SelectionCallback).invoke(); Unit }
            13 -> run {
                val a = receiver as QuaralioClearDataActivity
                a.finish()
                Unit
            }
            14 -> run {
                val a = receiver as QuaralioHomeSettingsActivity
                a.finish()
                Unit
            }
            15 -> run {
                val a = receiver as QuaralioLanguageActivity
                a.finish()
                Unit
            }
            16 -> run {
                val a = receiver as QuaralioSchemeUrlActivity
                a.finish()
                Unit
            }
            17 -> run {
                val a = receiver as QuaralioSearchSettingsActivity
                a.finish()
                Unit
            }
            19 -> run { ThemedDialogHelper((receiver as ImageSaver).activity) }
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
