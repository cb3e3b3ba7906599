/*
 * Runs one deferred step chosen by kind: each branch casts target and payload to the types it
 * expects, acts, and returns. Most branches first check again that the state they were posted
 * against still holds, such as a finishing activity, a destroyed or paused web view, or a session
 * entry that must still match by identity, because that state may have changed since the post.
 * Kinds 8 and 22 run a command and always let a SequentialRunner schedule its next one. Kind 3
 * starts a chain of posted steps that completes a synthetic long press.
 */
package download

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import android.app.Activity
import android.content.Context
import android.content.pm.ShortcutManager
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.support.v4.media.session.DisplayUnits
import android.text.TextUtils
import android.util.LongSparseArray
import android.view.Gravity
import android.view.MotionEvent
import android.view.SurfaceControlViewHost
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import auth.AuthSession
import app.browse.BrowseHelper
import app.browser.AlbumController
import app.browser.ImageSaver
import app.browser.SchemeDisplayOptions
import cache.CacheCleaner
import cache.CacheOwner
import com.quaralio.R
import app.reader.ui2.BrowserState
import app.dialog.IntentChooserDialog
import app.embed.EmbedHost
import app.embed.EmbedSurfaceView
import app.embed.TextInputBar
import app.i18n.Strings
import info.syvara.einkbro.activity.BrowserActivity
import info.syvara.einkbro.activity.EpubReaderActivity
import java.util.concurrent.ExecutorService
import loader.LoaderTask
import app.login.LoginMessages
import rs.rallavio.PlayerActivity
import app.screenshot.ScreenshotHelper
import session.CloseReason
import app.flash.FlashCaptureManager
import app.flash.FlashResourceProxy
import app.flash.NavigationRecord
import app.download.NightModeHelper
import session.ProxyRequest
import app.flash.RecordEntry
import app.flash.WebPlayerSession
import app.browser.tabs.NavigatorBackStack
import tasks.SequentialRunner
import app.reader.TranslatorEngine
import translation.TranslatorService
import app.ui.ContentDialog
import ui.ContentItem
import util.ThemeUtils
import util.Toasts
import app.browser.callbacks.BrowserWebView
import web.DelayedDispatch
import app.browser.callbacks.ValueSupplier
import web.WebViewTask
import app.download.ActionRunnable2
import app.reader.ui.BubbleDrawable
import app.reader.ui.OverlayDismissListener
import widget.TranslateEngine

/**
 * The rest of DownloadCompleteAction (see DownloadCompleteAction.kt in src/main/java, which holds
 * kinds 1, 2, the download-complete card, 9, 10, 17 and 21, and the general and kind-17 constructors): not compiled; each kind joins the class in src/main/java
 * when its targets are in the build.
 *
 * Runnable whose behaviour is selected by [kind]; [target] and [payload] hold the values it works on.
 */
class DownloadCompleteAction : Runnable {
    /**
     * These fields are untyped, and each branch casts them, so a wrong or null value fails at that
     * cast when run executes, not when the object is built.
     */
    val kind: Int; val target: Any?; val payload: Any?


    override fun run() {
        when (kind) {
            0 -> {

                val act = target as FragmentActivity
                val pkg = payload as String
                if (act.isFinishing) return
                // Below API 26 there is no lookup and the result is false. Otherwise the id is
                // ReaderHelper.sha1Hex of the open URI string for pkg. The result is true only if
                // a pinned shortcut has that id, and any exception during the lookup gives false.
                val supported = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) false else {
                    val uri = ReaderHelper.buildOpenUri(pkg, false).toString()
                    val id = ReaderHelper.sha1Hex(uri)
                    runCatching {
                        val shortcutManager = act.getSystemService(ShortcutManager::class.java)
                        shortcutManager?.pinnedShortcuts?.any { it.id == id } ?: false
                    }.getOrDefault(false)
                }
                // If no matching pinned shortcut is found, the user gets a toast and is sent to
                // the permission settings. A found shortcut ends the branch with no feedback.
                if (!supported) {
                    Toasts.showToast(act, R.string.shortcut_pin_unavailable)
                    ReaderHelper.openPermissionSettings(act)
                }
                return
            }
            3 -> {

                val webView = target as BrowserWebView
                val point = payload as Point
                // Synthetic events go only to a live, unpaused view, and they are dispatched
                // through its parent, so a view without a ViewGroup parent is skipped.
                if (webView.destroyed || webView.paused) return
                val parent = webView.parent as? ViewGroup ?: return
                // The flag is set before the down event is dispatched, so it is already true when
                // that event arrives. This branch never resets it.
                webView.simulatingLongPress = true
                val downTime = SystemClock.uptimeMillis()
                // The down event lands 20 px to the right of point, while the up event uses
                // point.x. Both share downTime, and the up event's time is downTime + 700, which
                // makes the gesture a 700 ms hold. For example, point (100, 300) gives a down at
                // (120, 300) and an up at (100, 300).
                val down = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, (point.x + 20).toFloat(), point.y.toFloat(), 0)
                // The finally block recycles the down event even if dispatch throws. The up event
                // is not recycled here because DelayedDispatch receives it.
                try { parent.dispatchTouchEvent(down) } finally { down.recycle() }
                val up = MotionEvent.obtain(downTime, downTime + 700L, MotionEvent.ACTION_UP, point.x.toFloat(), point.y.toFloat(), 0)
                // The up event is posted after 700 ms to match its event time. WebViewTask kind 4
                // follows at 1000 ms, 300 ms after the release.
                webView.postDelayed(DelayedDispatch(webView, parent, up, 1), 700L)
                webView.postDelayed(WebViewTask(webView, 4), 1000L)
                return
            }
            4 -> {

                val chooser = target as IntentChooserDialog
                val items = payload as ArrayList<*>
                chooser.showChooserDialog(items)
                return
            }
            6 -> {

                val contentDialog = target as ContentDialog
                val item = payload as ContentItem
                // The popup may already be null. It is dismissed before onItemSelected runs, so
                // the handler runs with the popup closed.
                contentDialog.popupDialog?.dismiss()
                contentDialog.onItemSelected(item)
                return
            }
            7 -> {

                val backStack: NavigatorBackStack = target as NavigatorBackStack
                val position = payload as Point
                // The view is placed at absolute x and y from the payload, not offset from where
                // it was.
                backStack.view.x = position.x.toFloat()
                backStack.view.y = position.y.toFloat()
                return
            }
            8 -> {

                val command = target as Runnable
                // Here the command is the target and the runner is the payload, the reverse of
                // kind 22. The finally block calls scheduleNext even when the command throws, and
                // the exception still propagates afterwards.
                val runner = payload as SequentialRunner
                try { command.run() } finally { runner.scheduleNext() }
                return
            }
            11 -> {

                val player = target as PlayerActivity
                val args = payload as Array<String>
                PlayerActivity.applyPendingArgs(player, args)
                return
            }
            12 -> {

                val owner = target as ComponentActivity
                val dispatcher = payload as OnBackPressedDispatcher
                ComponentActivity.`_access$addObserverForBackInvoker`(owner, dispatcher)
                return
            }
            13 -> {

                val activity = target as BrowserActivity
                val engine = payload as TranslateEngine
                // Both checks guard the branches below, which all work on the current tab.
                if (!activity.isActive) return
                val controller = activity.browserController
                if (!controller.hasCurrentTab()) return
                // Ordinals 0, 1 and 3 hide the translate panel and run ActionRunnable2 kind 11 on
                // the current web view, each with its own TranslatorEngine constant. Ordinal 2
                // translates in place through the page translator and leaves the panel alone.
                // Every branch then sets the translate controller active, and any other ordinal
                // throws.
                when (engine.ordinal) {
                    0 -> { activity.getTranslateViewModel().panel.hide(); val tab = controller.currentWebView(); activity.runWithWebView(tab, ActionRunnable2(activity, tab, TranslatorEngine.QUARALIO_BUILT_IN, 11)); activity.getTranslateController().setActive(true) }
                    1 -> { activity.getTranslateViewModel().panel.hide(); val tab = controller.currentWebView(); activity.runWithWebView(tab, ActionRunnable2(activity, tab, TranslatorEngine.QUARALIO_GOOGLE, 11)); activity.getTranslateController().setActive(true) }
                    2 -> { activity.getPageTranslator().translate(TranslatorService.GOOGLE_IN_PLACE); activity.getTranslateController().setActive(true) }
                    3 -> { activity.getTranslateViewModel().panel.hide(); val tab = controller.currentWebView(); activity.runWithWebView(tab, ActionRunnable2(activity, tab, TranslatorEngine.QUARALIO_BING, 11)); activity.getTranslateController().setActive(true) }
                    else -> throw NoWhenBranchMatchedException()
                }
                return
            }
            14 -> {

                val activity = target as BrowserActivity
                val options = payload as SchemeDisplayOptions
                val controller = activity.browserController
                // The UI counts as hidden only when neither mainContent nor inputBar is VISIBLE.
                // For example, mainContent GONE with inputBar VISIBLE gives hidden = false.
                val hidden = controller.binding().mainContent.visibility != View.VISIBLE && controller.binding().inputBar.visibility != View.VISIBLE
                // A null toolbarHidden leaves the bars untouched. Otherwise the system bars toggle
                // only when the requested state differs from hidden, and the toolbar state is
                // refreshed either way.
                options.toolbarHidden?.let { if (it != hidden) activity.getSystemBarsController().toggle() }
                options.toolbarHidden?.let { activity.getToolbarState().refresh() }
                // For true or false, the fullscreen flag is set before applyLayout and
                // updateButtons run, then the system bars are hidden or shown. Null changes
                // nothing.
                when (options.fullscreen) {
                    true -> { val controls = activity.getToolbarState(); controls.isFullscreen = true; controls.applyLayout(); controls.updateButtons(); activity.getSystemBarsController().hide(true) }
                    false -> { val controls = activity.getToolbarState(); controls.isFullscreen = false; controls.applyLayout(); controls.updateButtons(); activity.getSystemBarsController().show() }
                    null -> Unit
                }
                return
            }
            15 -> {

                val activity = target as BrowserActivity
                val expectedUrl = payload as String
                if (activity.isActive) {
                    val controller = activity.browserController
                    if (controller.hasCurrentTab()) {
                        val webView = controller.currentWebView()
                        // A null URL is compared as an empty string. The reload happens only if
                        // the current tab still shows expectedUrl, so a tab that has navigated
                        // elsewhere in the meantime is not reloaded.
                        if ((webView.url ?: "") == expectedUrl) activity.refreshCurrentPage()
                    }
                }
                return
            }
            16 -> {

                val activity = target as BrowserActivity
                val state = payload as BrowserState
                activity.restoreState(state)
                return
            }
            18 -> {

                val owner = target as CacheOwner
                val array = payload as LongSparseArray<*>
                CacheCleaner.clear(owner, array)
                return
            }
            19 -> {

                val webView = target as BrowserWebView
                val imageSaver = payload as ImageSaver
                // touchPoint is read before the liveness check and reaches SelectionCallback kind
                // 1 along with the script's result.
                val point = imageSaver.touchPoint
                if (webView.destroyed || webView.paused) return
                // The script moves window._touchTarget's href into window._hrefAttr, removes the
                // attribute, and clears the selection. If _touchTarget is unset, it does nothing.
                webView.evaluateJavascript("javascript:(function() {\n" +
                    "     var tt = window._touchTarget;\n" +
                    "     if(tt){\n" +
                    "         var hrefAttr = tt.getAttribute(\"href\");\n" +
                    "         tt.removeAttribute(\"href\");\n" +
                    "         window._hrefAttr = hrefAttr;\n" +
                    "\n" +
                    "         var sel = window.getSelection();\n" +
                    "         sel.removeAllRanges();\n" +
                    "     }\n" +
                    "})()", SelectionCallback(webView, 1, point))
                return
            }
            20 -> {

                val owner = target as AlbumController
                // The view is removed from the host's container, its horizontal offset is reset to
                // 0, and draggedView is cleared, in that order.
                val session = owner.host.container()
                val lv = payload as View
                session.removeView(lv)
                lv.translationX = 0f
                owner.draggedView = null
                return
            }
            22 -> {

                val action = payload as Runnable
                // Here the runner is the target and the action is the payload, the reverse of kind
                // 8. scheduleNext runs even if the action throws.
                val runner = target as SequentialRunner
                try {
                    action.run()
                } finally {
                    runner.scheduleNext()
                }
                return
            }
            23 -> {

                val player = target as WebPlayerSession
                val req = payload as ScreenshotHelper
                // The pending request runs only if isPendingValid accepts req. Otherwise it is
                // cancelled only while req is still the pending request by identity, so a stale
                // req leaves a newer pending request in place.
                if (player.isPendingValid(req)) player.runPending(req) else if (player.pendingRequest === req) player.cancelPending()
                return
            }
            24 -> {

                val player = target as WebPlayerSession
                val entry = payload as AuthSession
                val scheduler = player.scheduler
                // The branch acts only while entry is still the scheduler's owner by identity. It
                // closes the session only if a deadline is set, the supplier's value as a Long has
                // reached it, and no session is active. For example, a deadline of 5000 with a
                // value of 5000 closes it, while 4999 does not.
                if (scheduler.owner === entry) {
                    val deadline = entry.deadline
                    if (deadline != null && ((scheduler.instance as ValueSupplier).create() as Number).toLong() >= deadline && player.activeSession == null) player.closeSession()
                }
                return
            }
            25 -> {

                val player = target as WebPlayerSession
                val entry = payload as RecordEntry
                // An entry that is no longer the active session by identity is ignored, so a late
                // post cannot release a newer session.
                if (player.activeSession === entry) player.releaseSession(entry)
                return
            }
            26 -> {

                val proxy = target as FlashResourceProxy
                val request = payload as ProxyRequest
                FlashResourceProxy.complete(proxy, request, CloseReason.DEADLINE, 2)
                return
            }
            27 -> {

                val manager = target as FlashCaptureManager
                val entry = payload as NavigationRecord
                // The capture is finished only if entry is still the pending capture by identity.
                if (manager.pendingCapture === entry) manager.finishCapture(entry)
                return
            }
            28 -> {

                // At runtime this cast checks only that target is a one-argument function. Its
                // parameter type is not checked here.
                val onLost = target as (WebView) -> Unit
                val view = payload as WebView
                // RuntimeExceptions from the callback and the cleanup are ignored; the view is always destroyed.
                try { onLost(view) }
                catch (_: RuntimeException) {}
                finally { try { ((view.parent as? ViewGroup)?.removeView(view)) } catch (_: RuntimeException) {} finally { try { view.destroy() } catch (_: RuntimeException) {} } }
                return
            }
            else -> {

                // Every kind not matched above lands here, so target must be a LoaderTask whose
                // executor is an ExecutorService. shutdown stops new submissions but lets tasks
                // already submitted finish.
                val task = target as LoaderTask
                (task.executor as ExecutorService).shutdown()
                return
            }
        }
    }
}
