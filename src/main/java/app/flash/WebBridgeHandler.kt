/*
 * Routes web messages from a page to its FlashController according to the mode fixed at
 * construction. In mode 0 it tracks page liveness, marks the page loaded on its first "active"
 * message and drops the media gesture requirement, and on "memory" either offers a native-player
 * dialog or shows a toast. Mode 1 hands messages to ChannelRouter. Other modes relay size-limited
 * bridge messages to an open native session, or defer, drop or launch the native player, sharing
 * state through FlashController fields and the FlashNativeManager singleton, whose initialized
 * flag admits only one launch while it stays true.
 */
package app.flash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.util.Base64
import android.webkit.WebView
import android.widget.Toast
import android.app.AlertDialog
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewCompat
import app.dialog.FlashPromptListener
import app.embed.DismissListener
import app.lazylist.SwitchLambda
import app.reader.ui2.SourceReloadClickListener
import com.quaralio.R
import info.syvara.einkbro.activity.BrowserActivity
import java.lang.ref.WeakReference
import java.security.SecureRandom
import org.json.JSONObject

// Web message listener installed by FlashController. mode 0 handles the page state messages
// ("alive", "active", "memory"), mode 1 the login bridge, any other mode the native flash bridge.
class WebBridgeHandler(
    val host: FlashController,
    val mode: Int,
) : WebViewCompat.WebMessageListener {

    /**
     * The branch taken depends only on mode; replyProxy is the channel back to the posting frame,
     * kept in pendingReply when a request is deferred.
     */
    override fun onPostMessage(
        webView: WebView,
        message: WebMessageCompat,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: JavaScriptReplyProxy,
    ) {
        when (mode) {
            0 -> {
                val controller = host
                // Messages without string data are ignored; unknown strings fall through the when
                // below with no effect.
                val data = message.data ?: return
                val anchor = controller.webView
                when (data) {
                    "alive" -> controller.lastUpdateTime = SystemClock.uptimeMillis()
                    "active" -> {
                        // While the WebView is suspended, "active" is ignored entirely, so neither
                        // the timestamp nor the loaded flag changes.
                        if (!anchor.isSuspended) {
                            controller.lastUpdateTime = SystemClock.uptimeMillis()
                            // Only the first "active" while loaded is false schedules activeCheck
                            // 500 ms out; removing it first replaces any copy already posted on
                            // this view instead of doubling it.
                            if (!controller.loaded) {
                                val check = controller.activeCheck
                                anchor.removeCallbacks(check)
                                anchor.postDelayed(check, 500L)
                            }
                            controller.loaded = true
                            val settings = anchor.settings
                            val forced = controller.forcedNative
                            // The original gesture requirement is saved only while forcedNative is
                            // still null, so later "active" messages do not overwrite it with the
                            // false value set below.
                            if (forced == null) {
                                controller.forcedNative = settings.mediaPlaybackRequiresUserGesture
                            }
                            settings.mediaPlaybackRequiresUserGesture = false
                        }
                    }
                    "memory" -> {
                        // "memory" is ignored until the page has reported "active" at least once.
                        if (controller.loaded) {
                            val context = anchor.context
                            val hostContext = context as? BrowserActivity
                            if (FlashNativeManager.isFeatureEnabled) {
                                val prefs = context!!.applicationContext.getSharedPreferences("quaralio_flash_native", Context.MODE_PRIVATE)
                                // Offer the native player unless it is already loading or was forced.
                                if (!prefs.getBoolean("native_loading.v1", false) &&
                                    !controller.nativeForced &&
                                    hostContext != null
                                ) {
                                    val activity = hostContext as BrowserActivity
                                    // only open one dialog at a time
                                    if (!activity.isFinishing && !activity.isDestroyed && activity.flashMemoryDialog == null) {
                                        // The buttons carry the use-native and retry labels;
                                        // cancel has no listener and simply dismisses.
                                        val dialog = AlertDialog.Builder(activity, R.style.TouchAreaDialog)
                                            .setTitle(R.string.flash_memory_title)
                                            .setMessage(R.string.flash_memory_message)
                                            .setPositiveButton(R.string.flash_memory_use_native, FlashPromptListener(activity, anchor, 1))
                                            .setNeutralButton(R.string.flash_memory_retry, SourceReloadClickListener(anchor, 1))
                                            .setNegativeButton(android.R.string.cancel, null)
                                            .setOnDismissListener(DismissListener(1, activity))
                                            .create()
                                        dialog.show()
                                        // Storing the dialog is what the flashMemoryDialog == null
                                        // check above relies on to keep a second "memory" message
                                        // from stacking another dialog.
                                        activity.flashMemoryDialog = dialog
                                    }
                                    // Returning here skips the toast whenever the native offer
                                    // applies, even if no dialog was shown because one was already
                                    // open or the activity was finishing.
                                    return
                                }
                            }
                            // Reached when the feature is off, native loading is flagged in
                            // preferences, the native player was forced, or the context is not a
                            // BrowserActivity.
                            Toast.makeText(context, R.string.flash_memory_exhausted, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
            1 -> {
                // mode 1: login bridge
                val controller = host
                // The data, possibly null, and the reply proxy go to ChannelRouter together with a
                // SwitchLambda built from the controller.
                ChannelRouter.handleMessage(controller.webView, message.data, replyProxy, SwitchLambda(28, controller))
            }
            else -> {
                // native flash bridge
                val controller = host
                val data = message.data
                // Null payloads and payloads longer than 1048576 characters are dropped without
                // any reply.
                if (data != null && data.length <= 1048576) {
                    // Messages starting with the JSON type prefix take this branch at any size up
                    // to the cap, so they never reach the launch logic below.
                    if (data.startsWith("{\"type\":")) {
                        // Page messages for an open native session are forwarded only from its origin.
                        val origin = sourceOrigin.toString()
                        val token = FlashNativeManager.bridgeToken
                        // Trimming trailing slashes lets an origin ending in "/" match the stored
                        // session origin without it; with a null bridgeToken the message is
                        // dropped.
                        if (token != null && origin.trimEnd('/') == FlashNativeManager.sessionOrigin) {
                            // Reflection failures, including a null player class hitting the !!,
                            // are swallowed by runCatching; bridgePageMessage is invoked as a
                            // static method.
                            runCatching {
                                val bridgeClass = FlashNativeManager.getPlayerClass()!!
                                bridgeClass.getMethod("bridgePageMessage", String::class.java, String::class.java)
                                    .invoke(null, token, data)
                            }
                        }
                    } else if (data.length <= 131072) {
                        // Deferrable requests wait unless the view allows auto open; the proxy is
                        // kept in pendingReply and the page is sent "deferred".
                        if (FlashNativeManager.isDeferrable(data) && !controller.webView.flashNativeAutoOpen) {
                            controller.pendingReply = replyProxy
                            replyProxy.postMessage("deferred")
                        } else if (controller.webView.isSuspended) {
                            controller.pendingReply = null
                        } else {
                            // Another tab that still owns the native window gets replaced.
                            val existing = FlashNativeManager.embedViewRef?.get()
                                ?.takeIf { it.isAlive() }
                                ?.takeIf { it !== controller.webView && FlashNativeManager.hasActiveSession() }
                            // existing is non-null only when the recorded WebView is still alive,
                            // is not this controller's view, and a session is active.
                            if (existing != null) {
                                // Taking over from another tab needs nativeReplaceAllowed for
                                // deferrable requests; otherwise it is deferred exactly as above.
                                if (FlashNativeManager.isDeferrable(data) && !controller.webView.nativeReplaceAllowed) {
                                    controller.pendingReply = replyProxy
                                    replyProxy.postMessage("deferred")
                                    return
                                }
                                // The other tab's window is released only when its context is a
                                // BrowserActivity; otherwise the launch goes on without releasing
                                // it.
                                val existingHost = existing.context as? BrowserActivity
                                if (existingHost != null) {
                                    (existingHost as BrowserActivity).releaseFlashWindow(existing, "replaced")
                                }
                            }
                            // The request proceeds from here, so no reply stays pending.
                            controller.pendingReply = null
                            val context = controller.webView.context
                            val pageOrigin = sourceOrigin.toString()
                            val userAgent = controller.webView.settings.userAgentString ?: ""
                            val view = controller.webView
                            // Views without a page percent for the current URL report 100.
                            val pagePercent = if (view.hasPagePercent(view.url)) controller.webView.pagePercent() else 100
                            val replyCallback = ReplyForwarder(16, replyProxy)
                            val target = controller.webView
                            // compareAndSet lets only the caller that flips initialized from false
                            // to true launch; while it stays true, later requests fall through
                            // with no reply and nothing queued.
                            if (FlashNativeManager.isFeatureEnabled &&
                                FlashNativeManager.initialized.compareAndSet(false, true)
                            ) {
                                val applicationContext = context.applicationContext
                                val bridgeClass = FlashNativeManager.getPlayerClass()!!
                                val flashHost = target.context as? BrowserActivity
                                // config stays null when the view is not hosted by a
                                // BrowserActivity, and createPendingIntent then receives null.
                                val config = if (flashHost != null) {
                                    val localizer = (flashHost as BrowserActivity).flashLocalizer()
                                    // Control labels come from flashLocalizer or string resources;
                                    // the gamepad label picks one of two fixed strings by whether
                                    // the locale language is "zh".
                                    val json = JSONObject(
                                        mapOf(
                                            "locale" to localizer.locale().toLanguageTag(),
                                            "controls" to localizer.controlsLabel(),
                                            "exitFullscreen" to localizer.translate("\u9000\u51fa\u5168\u5c4f"),
                                            "orientation" to localizer.translate("\u6a2a\u7ad6\u5c4f"),
                                            "home" to localizer.translate("\u4e3b\u9875"),
                                            "back" to localizer.translate("\u8fd4\u56de"),
                                            "refresh" to localizer.translate("\u5237\u65b0"),
                                            "translate" to localizer.context.getString(R.string.zx_menu_translate),
                                            "statusShow" to localizer.translate("\u663e\u793a\u65f6\u95f4\u680f"),
                                            "statusHide" to localizer.translate("\u9690\u85cf\u65f6\u95f4\u680f"),
                                            "acceleration" to localizer.context.getString(R.string.zx_menu_acceleration),
                                            "hideBall" to localizer.translate("\u9690\u85cf\u89e6\u63a7\u7403"),
                                            "gamepad" to if (localizer.locale().language == "zh") "\u865a\u62df\u624b\u67c4" else "Virtual gamepad",
                                            "restoreHint" to localizer.translate("\u8fde\u7eed\u6309\u4e24\u6b21\u8fd4\u56de\u952e\u53ef\u91cd\u65b0\u547c\u51fa\u89e6\u63a7\u7403"),
                                            "auto" to localizer.context.getString(R.string.zx_status_auto),
                                            "portrait" to localizer.context.getString(R.string.zx_status_portrait),
                                            "landscape" to localizer.context.getString(R.string.zx_status_landscape),
                                        )
                                    )
                                    val url = target.url
                                    if (url != null) {
                                        // URLs longer than 2048 characters are left out of pageUrl
                                        // rather than truncated.
                                        url.takeIf { it.length <= 2048 }?.let { json.put("pageUrl", it) }
                                    }
                                    json.put("private", target.incognito)
                                    json.toString()
                                } else {
                                    null
                                }
                                // replyCallback is stored before the launch attempt, so it stays
                                // set even if launching fails.
                                FlashNativeManager.replyCallback = replyCallback
                                // 32 random bytes encode to a 43-character unpadded URL-safe
                                // Base64 nonce (32 × 8 = 256 bits, 256 / 6 rounds up to 43),
                                // passed both to createPendingIntent and to the launch task.
                                val nonceBytes = ByteArray(32)
                                SecureRandom().nextBytes(nonceBytes)
                                val nonce = Base64.encodeToString(
                                    nonceBytes,
                                    Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP,
                                )
                                // Any exception while building or starting the intent makes
                                // launched false; steps that ran before the throwing call keep
                                // their effect.
                                val launched = runCatching {
                                    val intent = bridgeClass.getMethod(
                                        "createPendingIntent",
                                        Context::class.java,
                                        String::class.java,
                                        String::class.java,
                                    ).invoke(null, context, nonce, config) as Intent
                                    // Starting an activity from a non-Activity context requires
                                    // FLAG_ACTIVITY_NEW_TASK.
                                    if (context !is Activity) {
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }
                                    FlashNativeManager.prepareLaunch()
                                    FlashNativeManager.nativeWindowOpen = true
                                    context.startActivity(intent)
                                    target.nativeFlashWindow = true
                                    // Recording the view here is what the existing-session check
                                    // above later reads to detect another tab owning the native
                                    // window.
                                    FlashNativeManager.embedViewRef = WeakReference(target)
                                }.isSuccess
                                // The launch task runs on the manager's executor even when
                                // launched is false, receiving that result together with the
                                // message data, nonce and config.
                                FlashNativeManager.executor.execute(
                                    NativeLaunchTask(
                                        applicationContext,
                                        data,
                                        pageOrigin,
                                        userAgent,
                                        pagePercent,
                                        bridgeClass,
                                        context,
                                        replyCallback,
                                        config,
                                        launched,
                                        nonce,
                                        target,
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
