package app.download

import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewCompat
import app.controls2.ControlsOverlay
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import info.syvara.einkbro.emulator.EmulatorPlayerActivity
import rs.rallavio.NativeFlashEntry
import rs.rallavio.NativeFlashHostActivity
import rs.rallavio.PlayerActivity
import urls.FlashResultLog

/**
 * One class serves many callback roles. kind selects the behaviour and fixes the expected type of
 * target, and a mismatched target throws ClassCastException at the cast.
 */
class DispatchingCallback(
    val kind: Int,
    val target: Any?,
) : g.b_2<Any?>,
    PlayerActivity.CrashCallback,
    OnApplyWindowInsetsListener,
    WebViewCompat.WebMessageListener {
    /**
     * The Flash page's hosts (13 direct player, 14 fetch, 15 provider, 16 socket; FlashController
     * registers them). Their message handling waits in DispatchingCallback.2.kt, so a message for
     * them is dropped.
     */
    override fun onPostMessage(
        view: WebView,
        message: WebMessageCompat,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: JavaScriptReplyProxy,
    ) {
    }

    override fun k(result: Any?) {
        when (kind) {
            0 -> {
                val activityResult = result as g.a_2
                (target as (g.a_2) -> Unit)(activityResult)
            }

            4 -> {
                val activityResult = result as g.a_2
                val host = target as NativeFlashHostActivity
                val data = activityResult.i
                val status = data?.getStringExtra("rs.rallavio.result.STATUS")
                val token = host.intent.getStringExtra("rs.rallavio.extra.TOKEN")
                // closed or reload is accepted only if the result echoes the token from this
                // host's own launch intent. A session_rejected failure finishes with result 0, and
                // anything else (the player's process stopped) shows the failure screen.
                if (
                    (status == "closed" || status == "reload") &&
                    token != null &&
                    data?.getStringExtra("rs.rallavio.extra.TOKEN") == token
                ) {
                    FlashResultLog.record(host, status ?: "")
                    host.setResult(-1, data)
                    host.finish()
                } else if (
                    status == "failed" &&
                    data?.getStringExtra("rs.rallavio.result.ERROR") == "session_rejected"
                ) {
                    FlashResultLog.record(host, "failed")
                    host.setResult(0, NativeFlashEntry.INSTANCE.`failure$flash_native_release`("session_rejected"))
                    host.finish()
                } else {
                    host.showFailure()
                }
            }

            6 -> {
                val response = (target as U.W_2<*>).value as (Any?) -> Unit
                response(result)
            }

        }
    }

    override fun onCrash(message: String?) {
        PlayerActivity.reportCrash(target as PlayerActivity, message)
    }

    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        when (kind) {
            21 -> {
                val activity = target as EmulatorPlayerActivity
                val systemInsets =
                    windowInsets.getInsets(
                        WindowInsetsCompat.Type.systemBars() or
                            WindowInsetsCompat.Type.displayCutout(),
                    )
                val fullscreen = activity.fullscreen
                // Fullscreen drops top and bottom padding but keeps left and right for cutouts and
                // side bars.
                view.setPadding(
                    systemInsets.left,
                    if (fullscreen) 0 else systemInsets.top,
                    systemInsets.right,
                    if (fullscreen) 0 else systemInsets.bottom,
                )
                return windowInsets
            }

            22 -> {
                val contentView = target as ControlsOverlay
                val systemInsets =
                    windowInsets.getInsets(
                        WindowInsetsCompat.Type.systemBars() or
                            WindowInsetsCompat.Type.displayCutout(),
                    )
                val adjusted =
                    Rect(
                        systemInsets.left,
                        systemInsets.top,
                        systemInsets.right,
                        systemInsets.bottom,
                    )
                // Rect equality compares the four edges, so layout is requested only when an edge
                // changes.
                if (adjusted != contentView.insets) {
                    contentView.insets = adjusted
                    contentView.requestLayout()
                }
                return windowInsets
            }

        }
        return windowInsets
    }
}
