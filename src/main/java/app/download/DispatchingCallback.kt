/*
 * Implements the live kinds of DispatchingCallback: web messages for Flash resource fetches (kind
 * 14) and socket channels (kind 16), several activity results, player crash reports and two inset
 * listeners. Both message paths read the payload, check size, id format, sender origin and rate,
 * and key their per-sender state by reply proxy. Fetch requests get a short-lived grant stored on
 * the proxy and answered with a grant URL. Socket actions are sent to the socket handler under its
 * lock. Any failure on either path is answered with an error reply that carries the request id and
 * a code.
 */
package app.download

import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewCompat
import app.controls2.ControlsOverlay
import app.embed.AppUtils
import app.flash.ChannelOrigin
import app.flash.FetchRequest
import app.flash.FlashSocketHandler
import app.flash.ProxyException
import app.util2.AppUiUtils
import java.util.Locale
import app.flash.FetchSource
import app.flash.FlashResourceProxy
import app.reader.ui2.SwitchLambda
import bridge.FetchException
import java.util.UUID
import org.json.JSONObject
import timing.Uptime
import web.Origins
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import info.syvara.einkbro.emulator.EmulatorPlayerActivity
import rs.rallavio.NativeFlashEntry
import rs.rallavio.NativeFlashHostActivity
import rs.rallavio.PlayerActivity
import urls.FlashResultLog

class DispatchingCallback(
    val kind: Int,
    val target: Any?,
) : g.b_2<Any?>,
    PlayerActivity.CrashCallback,
    OnApplyWindowInsetsListener,
    WebViewCompat.WebMessageListener {
    /**
     * Web messages of the Flash page's hosts are routed by kind (FlashController registers them):
     * 13 direct player, 14 fetch, 15 provider, 16 socket.
     */
    override fun onPostMessage(
        view: WebView,
        message: WebMessageCompat,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: JavaScriptReplyProxy,
    ) {
        // Message kinds other than 14 and 16 are ignored here.
        when (kind) {
            14 -> handleFetchRequest(view, message, sourceOrigin, isMainFrame, replyProxy)

            16 -> {
                val bridge = target as FlashSocketHandler
                // A foreign WebView or a cancelled handler drops the message with no reply.
                if (view === bridge.webView && !bridge.cancelled) {
                    val payload =
                        runCatching { message.data }
                            .getOrNull() as String?
                    sourceOrigin!!
                    replyProxy!!
                    // The request id is kept outside the try block, so an error reply can echo it
                    // once parsed, even when a later check fails.
                    var requestId: String? = null
                    try {
                        require(payload != null)
                        // Both the character count and the UTF-8 byte count must be at most 48000.
                        require(payload.length <= 48000)
                        val bytes = payload.toByteArray(Charsets.UTF_8)
                        require(bytes.size <= 48000)
                        val message = JSONObject(payload)
                        val id = message.opt("requestId") as? String
                        requestId = id
                        require(id != null)
                        require(FlashSocketHandler.channelIdPattern.matches(id))
                        // The scheme must be http or https with a host that AppUtils can
                        // normalize, or the failure code is "source_origin". Userinfo is rejected,
                        // and the port must be -1 or 1 to 65535, so port 0 gives
                        // "invalid_request".
                        val scheme = sourceOrigin.scheme?.lowercase(Locale.ROOT)
                        val host = sourceOrigin.host
                        val normalizedHost =
                            if (scheme in listOf("http", "https")) AppUtils.normalizeHost(host) else null
                        val origin = if (normalizedHost != null) ChannelOrigin(scheme!!, normalizedHost) else null
                        if (origin == null) {
                            throw ProxyException("source_origin")
                        }
                        require(sourceOrigin.userInfo == null)
                        val port = sourceOrigin.port
                        require(port in -1..65535 && sourceOrigin.port != 0)
                        // Cancellation is checked again under the lock because it can change after
                        // the first check; a cancelled handler returns without an error reply.
                        synchronized(bridge.lock) {
                            if (bridge.cancelled) return
                            val opening = message.optString("action") == "open"
                            // The handler-wide limiter runs before the per-channel limiter, and
                            // both receive true only for "open".
                            if (!bridge.requestLimiter.tryAcquire(AppUiUtils.currentMillis(), opening)) {
                                throw ProxyException("rate_limit")
                            }
                            // A channel belongs to its reply proxy, and a message from the same
                            // proxy with a different origin fails with "source_changed".
                            val channel = bridge.sessionsByConnection[replyProxy]
                            if (channel != null && channel.origin != origin) {
                                throw ProxyException("source_changed")
                            }
                            if (channel != null) {
                                // lastActive is updated before the channel limiter runs, so a
                                // rate-limited message still refreshes it.
                                val now = AppUiUtils.currentMillis()
                                channel.lastActive = now
                                if (!channel.limiter.tryAcquire(now, opening)) {
                                    throw ProxyException("rate_limit")
                                }
                            }
                            // ack and write need an existing channel; open and close are passed
                            // the channel even when it is null.
                            when (message.optString("action")) {
                                "ack" -> {
                                    if (channel == null) throw ProxyException("unknown_channel")
                                    bridge.onSequence(message, id, channel)
                                }
                                "open" -> bridge.handleOpen(message, id, channel, origin, replyProxy)
                                "close" -> bridge.onClose(message, id, channel)
                                "write" -> {
                                    if (channel == null) throw ProxyException("unknown_channel")
                                    bridge.onData(message, id, channel)
                                }
                                else -> throw ProxyException("invalid_request")
                            }
                        }
                    } catch (exception: Exception) {
                        // Every failure answers with an "error" event, the request id or JSON
                        // null, and the ProxyException code or "invalid_request".
                        val generation = bridge.navigationEpoch
                        val response =
                            JSONObject()
                                .put("event", "error")
                                .put("requestId", requestId ?: JSONObject.NULL)
                                .put(
                                    "code",
                                    (exception as? ProxyException)?.code ?: "invalid_request",
                                )
                        bridge.sendJson(replyProxy, generation, response, null)
                    }
                }
            }
        }
    }

    /**
     * Issues a grant for a GET or HEAD of a parsed target URL, bound to the sender's origin and
     * the current generation. The grant is answered with a URL ending in the grant id, and every
     * failure after the rate check is answered with an error code.
     */
    private fun handleFetchRequest(
        view: WebView?,
        message: WebMessageCompat,
        sourceOrigin: Uri?,
        isMainFrame: Boolean,
        replyProxy: JavaScriptReplyProxy?,
    ) {
        val provider = target as FlashResourceProxy
        if (view !== provider.webView || provider.destroyed) return
        val payload =
            runCatching { message.data }
                .getOrNull() as String?
        sourceOrigin!!
        replyProxy!!
        // The generation is read before parsing, so a navigation while the request is being
        // checked makes the grant fail with "cancelled".
        val generation = provider.generation
        synchronized(provider.lock) {
            // Requests over the rate limit, or that arrive after destroy, are dropped without any
            // reply.
            if (provider.destroyed || !provider.requestLimiter.tryAcquire(Uptime.millis(), false)) {
                return
            }
        }

        var identifier: String? = null
        try {
            require(payload != null)
            require(payload.length <= 12000)
            val message = JSONObject(payload)
            val id = message.opt("id") as? String
            identifier = id
            require(id != null)
            require(FlashResourceProxy.idPattern.matches(id))
            // Only id, url and method are allowed; method defaults to GET and must be GET or HEAD.
            message.keys().asSequence().forEach { key ->
                require(key in listOf("id", "url", "method"))
            }
            val origin =
                Origins.parse(sourceOrigin.toString())
                    ?: throw FetchException("source_origin")
            val requestUrl =
                FlashResourceProxy.parseTargetUrl(message.opt("url") as? String)
            val method =
                message
                    .opt("method") as? String ?: "GET"
            require(method in listOf("GET", "HEAD"))
            val grantId = UUID.randomUUID().toString()
            synchronized(provider.lock) {
                if (
                    provider.destroyed ||
                    provider.generation != generation
                ) {
                    throw FetchException("cancelled")
                }
                val now = Uptime.millis()
                // Grants with expiresAt at or before now are removed before the 64-grant cap is
                // checked, and sources matching the SwitchLambda kind 14 test are removed too.
                val grants = provider.grants.entries.iterator()
                while (grants.hasNext()) {
                    val item = grants.next()
                    if (item.value.expiresAt <= now) {
                        grants.remove()
                    }
                }
                provider.sources.entries.removeAll { SwitchLambda(14, provider)(it) == true }
                if (
                    !provider.grantLimiter.tryAcquire(now, true) ||
                    provider.grants.size >= 64
                ) {
                    throw FetchException("limit")
                }
                // The first request from a proxy creates its source, and later requests must come
                // from the same origin or fail with "source_changed".
                var source = provider.sources[replyProxy]
                if (source != null) {
                    if (source.origin != origin) {
                        throw FetchException("source_changed")
                    }
                } else {
                    source = FetchSource(origin, replyProxy)
                    provider.sources[replyProxy] = source
                }
                // A grant lasts 30000 ms: issued at 5000, it expires at 35000 and is pruned by the
                // first request at or after that time.
                provider.grants[grantId] =
                    FetchRequest(
                        requestUrl,
                        method,
                        source,
                        generation,
                        now + 30000L,
                    )
            }
            val response =
                JSONObject()
                    .put("id", id)
                    .put("type", "grant")
                    .put(
                        "url",
                        "https://runtime.example/flash-fetch/$grantId",
                    )
            provider.reply(
                replyProxy,
                generation,
                response,
                false,
            )
            return
        } catch (exception: Exception) {
            // The error reply carries the id, or JSON null if the id was never read, and the
            // FetchException code or "invalid_request".
            val response =
                JSONObject()
                    .put("id", identifier ?: JSONObject.NULL)
                    .put("type", "error")
                    .put(
                        "code",
                        (exception as? FetchException)?.code ?: "invalid_request",
                    )
            provider.reply(
                replyProxy,
                generation,
                response,
                false,
            )
        }
    }


    override fun k(result: Any?) {
        when (kind) {
            // Kind 0 passes the result to the function target unchanged.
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
                    // The player's result intent is forwarded unchanged with result code -1.
                    host.setResult(-1, data)
                    host.finish()
                } else if (
                    status == "failed" &&
                    data?.getStringExtra("rs.rallavio.result.ERROR") == "session_rejected"
                ) {
                    FlashResultLog.record(host, "failed")
                    // The caller gets result code 0 with the failure intent that NativeFlashEntry
                    // builds for "session_rejected".
                    host.setResult(0, NativeFlashEntry.INSTANCE.`failure$flash_native_release`("session_rejected"))
                    host.finish()
                } else {
                    // This branch also covers a missing result intent and a token mismatch.
                    host.showFailure()
                }
            }

            6 -> {
                // Kind 6 calls the function held in the target's value with the raw result.
                val response = (target as U.W_2<*>).value as (Any?) -> Unit
                response(result)
            }

        }
    }

    /**
     * Forwards the crash message and the target activity to PlayerActivity.reportCrash.
     */
    override fun onCrash(message: String?) {
        PlayerActivity.reportCrash(target as PlayerActivity, message)
    }

    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        when (kind) {
            // In fullscreen the top and bottom padding is 0, while the left and right padding
            // still follow the system bars and cutout.
            21 -> {
                val activity = target as EmulatorPlayerActivity
                val systemInsets =
                    windowInsets.getInsets(
                        WindowInsetsCompat.Type.systemBars() or
                            WindowInsetsCompat.Type.displayCutout(),
                    )
                val fullscreen = activity.fullscreen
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
                // The overlay stores the system bar and cutout insets as a Rect and requests a
                // layout only when the Rect changes.
                if (adjusted != contentView.insets) {
                    contentView.insets = adjusted
                    contentView.requestLayout()
                }
                return windowInsets
            }

        }
        // Other kinds return the insets unchanged; neither branch consumes them.
        return windowInsets
    }
}
