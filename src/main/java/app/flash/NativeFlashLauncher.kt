/*
 * Launches a native Flash player from a finished lookup result by calling static methods of a
 * bridge class through reflection. On success it builds the launch intent, then tries to open a
 * bridge, add translation hooks and menu labels. It then either hands the intent to a waiting
 * request or starts the activity directly. On failure it shows a toast and reports the failed
 * launch. Launch state is shared through FlashNativeManager: the token, active file name, window
 * flag and embedded view reference.
 */
package app.flash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.browser.callbacks.BrowserWebView
import app.reader.ui2.CallbackAdapter
import info.syvara.einkbro.activity.BrowserActivity
import app.util.DeviceUtils
import java.lang.ref.WeakReference
import java.util.function.BiFunction
import java.util.function.Function
import java.util.function.Predicate
import java.util.function.Supplier
import org.json.JSONObject

internal class NativeFlashLauncher(
    private val result: Result<Triple<String, String, String>>,
    private val bridgeClass: Class<*>,
    private val context: Context,
    private val host: CallbackAdapter,
    private val hostContext: Context,
    private val menuLabel: String?,
    private val pending: Boolean,
    private val requestId: String,
    private val webView: BrowserWebView,
    private val path: String,
    private val payload: String
) : Runnable {

    override fun run() {
        // The initialized flag is cleared at the start of every run, on both success and failure.
        FlashNativeManager.initialized.set(false)
        result.onSuccess { target ->
            val intentCreator = bridgeClass.getMethod(
                "createIntent",
                Context::class.java, String::class.java, String::class.java, String::class.java
            )
            // The Triple's parts go in order as the three String arguments, and invoke receives
            // null because the method is called as a static.
            val intent = intentCreator.invoke(null, context, target.first, target.second, target.third) as Intent

            // Errors in the bridge setup are swallowed, and the intent still launches without it.
            // Steps after a failing call are skipped, so the token can be stored without
            // translation hooks.
            runCatching {
                val openBridge = bridgeClass.getMethod("openBridge", Predicate::class.java)
                // Each string the bridge sends is forwarded to host.send, and the predicate always
                // answers true.
                val bridgeToken = openBridge.invoke(null, Predicate<String> { host.send(it); true }) as String
                // A payload that is not valid JSON gives a null objectId instead of aborting the
                // bridge setup.
                val objectId = runCatching { JSONObject(payload).optString("objectId") }.getOrNull()
                bridgeClass.getMethod("withBridge", Intent::class.java, String::class.java, String::class.java)
                    .invoke(null, intent, bridgeToken, objectId)
                FlashNativeManager.bridgeToken = bridgeToken
                // For example, "/games/intro.swf" becomes "intro.swf", and a path without '/' is
                // kept whole.
                FlashNativeManager.activeFileName = path.substringAfterLast('/')
                // The URL is read once here, and every supplier below returns this snapshot, not
                // the view's later URL.
                val pageUrl = webView.getUrl()
                val setTranslation = bridgeClass.getMethod(
                    "setBridgeTranslation", String::class.java,
                    Supplier::class.java, Function::class.java
                )
                setTranslation.invoke(null, bridgeToken, Supplier { pageUrl }, Function<String?, Context?> { hostContext })
                val setTranslationSwitch = bridgeClass.getMethod(
                    "setBridgeTranslationSwitch", String::class.java, Supplier::class.java
                )
                setTranslationSwitch.invoke(null, bridgeToken, Supplier { pageUrl })
                val activity = webView.getContext() as? BrowserActivity
                // The weak reference lets the bridge reach the activity without keeping it alive.
                // It holds null when the view's context is not a BrowserActivity.
                val weakRef = WeakReference(activity)
                bridgeClass.getMethod(
                    "setBridgeTranslationSettings", String::class.java, Supplier::class.java, BiFunction::class.java
                ).invoke(null, bridgeToken, HostSupplier(weakRef, pageUrl), SyncBiFunction(weakRef, pageUrl))
            }

            // Pass the texture budget to the player.
            intent.putExtra("rs.rallavio.extra.TEXTURE_BUDGET_MB", DeviceUtils.textureBudgetMb(hostContext))

            // Labels are attached only when one was given, and reflection errors here are ignored.
            if (menuLabel != null) {
                runCatching {
                    bridgeClass.getMethod("withMenuLabels", Intent::class.java, String::class.java)
                        .invoke(null, intent, menuLabel)
                }
            }
            val started: Boolean
            // For a pending request, started follows deliverPending's answer. A direct launch
            // counts as started once startActivity returns.
            if (pending) {
                started = bridgeClass.getMethod("deliverPending", String::class.java, Intent::class.java)
                    .invoke(null, requestId, intent) as Boolean
            } else {
                // Starting an activity from a non-Activity context requires the new-task flag.
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                FlashNativeManager.prepareLaunch()
                FlashNativeManager.nativeWindowOpen = true
                context.startActivity(intent)
                started = true
                webView.setNativeFlashWindow(true)
                FlashNativeManager.embedViewRef = WeakReference(webView)
            }
            // Only a false answer from deliverPending can reach this branch.
            if (!started) {
                FlashNativeManager.onLaunchFailed(webView, host)
            }
        }

        // A Result holds either a value or an exception, so at most one of the two branches runs.
        val failure = result.exceptionOrNull()
        if (failure != null) {
            Toast.makeText(context, "原生 Flash 启动失败 / Native Flash failed: ${failure.message}", Toast.LENGTH_LONG).show()
            if (pending) {
                // The waiting request is told the launch failed, and errors from that call are
                // ignored.
                runCatching {
                    bridgeClass.getMethod("failPending", String::class.java).invoke(null, requestId)
                }
            }
            FlashNativeManager.onLaunchFailed(webView, host)
        }
    }
}
