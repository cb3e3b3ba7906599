/*
 * Runs one small callback chosen by kind, each casting receiver to the type that kind expects, so
 * a receiver of another type fails the cast. Some kinds return a value (a view-model instance, a
 * helper, parsed line rules, a document key); others act on an activity, dialog or keyboard and
 * return Unit. Any kind without its own branch, including unlisted numbers, falls to the last
 * branch, which reads gameTextInjected from a GameTextController.
 */
package app.lazylist

import android.app.Activity
import app.browser.ActionDialogFragment
import app.browser.AlbumController
import app.browser.ChatActivityHost
import app.browser.EditHelper
import app.browser.ImageSaver
import app.browser.PageFindController
import app.browser.TaskActionHelper
import app.browser.TaskInputCallback
import app.browser.callbacks.BrowserWebView
import app.dialog.ThemedDialogHelper
import app.flash.AlbumControllerBase
import app.flash.ContextStore
import app.flash.DocumentKey
import app.flash.FlashCaptureManager
import app.flash.FlashController
import app.flash.FlashSession
import app.flash.FlashStore
import app.flash.GameTextController
import app.flash.LineRules
import app.flash.PinnedContextBase
import app.flash.TabController
import app.host.ViewModelHost
import app.input.TaskInputDialog
import app.reader.SelectionCallback
import app.result.showToast
import com.quaralio.R
import info.syvara.einkbro.activity.DictActivity
import info.syvara.einkbro.activity.GptActionsActivity
import info.syvara.einkbro.activity.GptQueryListActivity
import info.syvara.einkbro.activity.HighlightsActivity
import info.syvara.einkbro.activity.SavedPagesActivity
import info.syvara.einkbro.activity.QuaralioClearDataActivity
import info.syvara.einkbro.activity.QuaralioHomeSettingsActivity
import info.syvara.einkbro.activity.QuaralioLanguageActivity
import info.syvara.einkbro.activity.QuaralioSchemeUrlActivity
import info.syvara.einkbro.activity.QuaralioSearchSettingsActivity
import app.download.GptSettingsHelper
import app.download.NightModeHelper
import java.io.IOException

// The kinds of SwitchLambda other than 0, 2, 3, 11, 13 to 17, 19, 20 and 28 (in the build).
// Shared body for several small callbacks, picked by [kind].
class SwitchLambda(
    val kind: Int,
    val receiver: Any?,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            1 -> run {
                val v = receiver as GridItemState
                v.value()
            }
            // Casts the host's lazily held view model to the expected store type; kinds 5 and 12
            // do the same for other types.
            4 -> run { val h = receiver as ViewModelHost; h.viewModelLazy.value as FlashStore }
            5 -> run { val h = receiver as ViewModelHost; h.viewModelLazy.value as PinnedContextBase }
            // Kinds 6, 7, 8 and 10 just finish their activity and return Unit.
            6 -> run {
                val a = receiver as DictActivity
                a.finish()
                Unit
            }
            7 -> run {
                val a = receiver as GptActionsActivity
                a.finish()
                Unit
            }
            8 -> run {
                val a = receiver as GptQueryListActivity
                a.finish()
                Unit
            }
            9 -> run {
                val a = receiver as HighlightsActivity
                GptSettingsHelper(a)
            }
            10 -> run {
                val a = receiver as SavedPagesActivity
                a.finish()
                Unit
            }
            12 -> run { val h = receiver as ViewModelHost; h.viewModelLazy.value as ContextStore }
            18 -> run {
                // Hides the keyboard, then shows the success toast, both on the helper's activity.
                val s = receiver as EditHelper
                val activity = s.activity
                NightModeHelper.hideKeyboard(activity)
                showToast(activity, R.string.toast_edit_successful)
                Unit
            }
            21 -> run { ThemedDialogHelper((receiver as AlbumController).activity) }
            22 -> run {
                val h = receiver as TaskActionHelper
                // The dialog is shown under the tag customTaskInput on the activity's fragment
                // manager, with a callback bound back to this helper.
                TaskInputDialog(TaskInputCallback(h, 1)).show(h.activity.supportFragmentManager, "customTaskInput")
                Unit
            }
            23 -> run { (receiver as ActionDialogFragment).dismiss(); Unit }
            24 -> run {
                val h = receiver as ChatActivityHost
                val view = h.pendingAction
                // A null pending action is skipped and Unit is still returned.
                view?.invoke()
                Unit
            }
            25 -> run {
                val s = receiver as FlashSession
                val assetName = s.assetName
                // A missing asset name and an asset that fails to open or read both give rules
                // built from an empty sequence; use closes the reader after parsing.
                if (assetName == null) {
                    LineRules.fromLines(emptySequence())
                } else {
                    try {
                        s.context.assets.open(assetName)
                            .bufferedReader()
                            .use { LineRules.fromLines(it.lineSequence()) }
                    } catch (e: IOException) {
                        LineRules.fromLines(emptySequence())
                    }
                }
            }
            // Requires the controller's context to be an Activity; any other context fails the
            // cast.
            26 -> run { ThemedDialogHelper((receiver as TabController).context as Activity) }
            27 -> run {
                val f = receiver as FlashCaptureManager
                // Returns null when the page has no url, capture is not allowed or the web view is
                // not shown; otherwise a key pairing the url with the current generation.
                val url = f.webView.url ?: return@run null
                if (!f.isCaptureAllowed() || !f.webView.isShown) return@run null
                DocumentKey(url, f.generation)
            }
            else -> run { (receiver as GameTextController).gameTextInjected }
        }
}
