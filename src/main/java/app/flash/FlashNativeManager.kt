/*
 * Prepares native Flash sessions for web pages and drives a player class whose static methods are
 * called by name through reflection. createSession checks the page's payload, downloads the root
 * movie, gathers cookies, and writes the movie, a session JSON and the hash of a fresh launch
 * token into a no-backup directory. It returns the raw token and two hashes. The other methods
 * call player methods such as bringPlayerToFront, closePlayer or closeBridge, and treat any
 * reflective failure as false or as nothing done. The shared embed view, bridge token and player
 * flags are cleared piecewise, with endSession, stopPlayer and onLaunchFailed each clearing a
 * different part.
 */
package app.flash

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.KeyEvent
import android.webkit.CookieManager
import app.browser.callbacks.BrowserWebView
import app.reader.ui2.CallbackAdapter
import info.syvara.einkbro.BuildConfig
import info.syvara.einkbro.activity.BrowserActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.HashSet
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Consumer
import org.json.JSONArray
import org.json.JSONObject
import rs.rallavio.NativeFlashEntry

object FlashNativeManager {

    private var endListener: CallbackAdapter? = null
    /**
     * A single thread, so submitted tasks run one at a time in submission order.
     */
    val executor = Executors.newSingleThreadExecutor()
    /**
     * endSession and stopPlayer pass this token to the player's closeBridge and then set it to
     * null.
     */
    var bridgeToken: String? = null
    /**
     * Held weakly so the recorded view is not kept alive by this object; endSession and
     * onLaunchFailed compare it by identity.
     */
    var embedViewRef: WeakReference<BrowserWebView>? = null
    private var windowListenerSet = false

    /** The origin (no trailing slash) of the page whose native session is open; its messages reach the player. */
    var sessionOrigin: String? = null

    /** Where the player's messages for the launching page go until its bridge is open. */
    var replyCallback: CallbackAdapter? = null

    /** The movie file of the open session. */
    var activeFileName: String? = null

    /** Set when the player's window was asked for. */
    var nativeWindowOpen = false

    /**
     * Only showPlayer and stopPlayer change this, and volatile makes the latest value visible to
     * other threads.
     */
    @Volatile
    var playerActive = false
        private set
    private var sessionToken: String? = null
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The build flag is read once, on first access.
     */
    @JvmStatic
    val isFeatureEnabled by lazy { BuildConfig.ENABLE_NATIVE_FLASH }
    val initialized = AtomicBoolean(false)
    // Characters accepted in a cookie name.
    private val tokenRegex = Regex("^[A-Za-z0-9!#$%&'*+.^_`|~-]+$")

    /**
     * Gives lowercase hex with two characters per byte, so the result is always 64 characters; a
     * byte of 10 becomes "0a".
     */
    fun sha256Hex(bytes: ByteArray) =
        MessageDigest.getInstance("SHA-256").digest(bytes)
            .joinToString("") { "%02x".format(it) }

    /**
     * Defaults to true both when the key is absent and when the text is not a JSON object.
     */
    fun isAutoEnabled(settingsJson: String) =
        runCatching { JSONObject(settingsJson).optBoolean("auto", true) }
            .getOrDefault(true)

    /**
     * Returns null instead of throwing when the player class can't be loaded or initialised, which
     * turns every reflective call below into a no-op.
     */
    fun getPlayerClass(): Class<*>? = runCatching {
        NativeFlashEntry::class.java.also {
            // Referencing the object runs its initializer.
            NativeFlashEntry.INSTANCE
        }
    }.getOrNull()

    /**
     * Anything but a returned true counts as not running, including a missing class or method, an
     * exception, or a null result.
     */
    fun isPlayerRunning(): Boolean =
        runCatching {
            getPlayerClass()?.getMethod("isPlayerRunning")?.invoke(null) as? Boolean
        }.getOrNull() == true

    /**
     * The build flag is checked first, so the player class is never touched while the feature is
     * off.
     */
    fun isEmbedded(): Boolean = isFeatureEnabled &&
        runCatching {
            getPlayerClass()?.getMethod("isPlayerEmbedded")?.invoke(null) as? Boolean
        }.getOrNull() == true

    /**
     * Any rejected input throws with a short reason code as the message. The result holds the raw
     * launch token, the SHA-256 of the session JSON, and the SHA-256 of the movie bytes.
     */
    fun createSession(
        context: Context,
        payload: JSONObject,
        allowedFrameOrigin: String,
        userAgent: String,
        speedPercent: Int,
    ): Triple<String, String, String> {
        require(payload.optString("schema") == "quaralio-native-takeover/v1") { "schema" }
        val movieUri = payload.optString("movie").allowedUrl()
        val documentUri = payload.optString("document").allowedUrl()
        val effectiveUri = payload.optString("effectiveBase").allowedUrl()
        require(documentUri.origin() == allowedFrameOrigin.trimEnd('/')) { "frame_origin_mismatch" }
        // isNull is true for a missing key as well as for JSON null, so both cases are recorded
        // below as kind "absent".
        val flashVarsJson =
            if (payload.isNull("flashVars")) null else payload.optString("flashVars")
        var requestUrl = URL(movieUri.toString())
        // Redirects are followed by hand so that every hop's scheme is checked.
        val rootBytes = (0..4).firstNotNullOfOrNull { _ ->
            val connection = requestUrl.openConnection() as HttpURLConnection
            try {
                connection.apply {
                    instanceFollowRedirects = false
                    connectTimeout = 15000
                    readTimeout = 30000
                    setRequestProperty("User-Agent", userAgent)
                    setRequestProperty("Referer", documentUri.toString())
                    // Cookies are looked up for the current hop's URL, so after a redirect the new
                    // host's cookies are the ones sent.
                    CookieManager.getInstance().getCookie(requestUrl.toString())
                        ?.let { setRequestProperty("Cookie", it) }
                }
                when (connection.responseCode) {
                    in 300..399 -> {
                        val location = connection.getHeaderField("Location")
                            ?: error("redirect_without_location")
                        requestUrl = URL(requestUrl, location)
                        require(requestUrl.protocol in setOf("http", "https")) { "redirect_scheme" }
                        null
                    }
                    200 -> connection.inputStream.use { input ->
                        ByteArrayOutputStream().also { output ->
                            val buffer = ByteArray(65536)
                            // Size is checked after each write, so the download stops once more
                            // than 41,943,040 bytes (40 MiB) have arrived.
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                require(output.size() <= 40 * 1024 * 1024) { "root_too_large" }
                            }
                        }.toByteArray().takeIf {
                            // Only bodies of at least 8 bytes pass, and their first three bytes,
                            // read as Latin-1, must be FWS, CWS or ZWS.
                            it.size >= 8 &&
                                it.copyOf(3).toString(Charsets.ISO_8859_1) in
                                setOf("FWS", "CWS", "ZWS")
                        } ?: throw IllegalArgumentException("root_not_swf")
                    }
                    else -> throw IllegalArgumentException("root_http_${connection.responseCode}")
                }
            } finally {
                // This runs for every hop, whether it redirected, returned the body or threw.
                connection.disconnect()
            }
        } ?: error("too_many_redirects")
        val rootHash = sha256Hex(rootBytes)
        val cookies = JSONArray()
        val cookieKeys = HashSet<String>()
        var cookieBytes = 0
        val cookieManager = CookieManager.getInstance()
        // Scopes are the movie origin and the document origin, each with a trailing slash;
        // distinct leaves one scope when both origins are the same.
        for (scopeUrl in listOf(movieUri.origin() + "/", documentUri.origin() + "/").distinct()) {
            // The cookie header is split on ';' into trimmed name=value pairs, and pieces without
            // '=' are dropped.
            cookieManager.getCookie(scopeUrl)?.split(';')?.map { it.trim() }
                .orEmpty().filter { '=' in it }.forEach { cookie ->
                    val name = cookie.substringBefore('=')
                    // Scope and name are joined with NUL, so a name is kept at most once per
                    // scope.
                    val cookieKey = "$scopeUrl\u0000$name"
                    // A cookie is skipped if its name has characters outside tokenRegex, if it
                    // repeats a scope and name, or once 32 cookies have been kept.
                    if (
                        !name.matches(tokenRegex) ||
                        !cookieKeys.add(cookieKey) ||
                        cookies.length() >= 32
                    ) {
                        return@forEach
                    }
                    val encoded = "$cookie; Path=/"
                    // The entry is skipped if it is longer than 4096 characters, would push the
                    // running total past 16384, or holds a character outside 32..126 other than
                    // tab.
                    if (
                        cookieBytes + encoded.length > 16 * 1024 ||
                        encoded.length > 4096 ||
                        encoded.any { (it.code < 32 || it.code >= 127) && it != '\t' }
                    ) {
                        return@forEach
                    }
                    cookieBytes += encoded.length
                    cookies.put(JSONObject().put("scopeUrl", scopeUrl).put("setCookie", encoded))
                }
        }
        // Cookies count as required only if at least one survived the filters. The serialised JSON
        // must fit in 262,144 UTF-8 bytes or session_too_large is thrown.
        val sessionJson = JSONObject()
            .put("schema", "quaralio-native-session/v2")
            .put("diagnosticOptIn", true)
            .put("experimentalAllowUnknownCapabilities", true)
            .put("honorRootScriptLimits", true)
            .put("originalMovieUrl", movieUri.toString())
            .put("rootByteLength", rootBytes.size)
            .put("rootSha256", rootHash)
            .put("documentBaseUrl", documentUri.toString())
            .put("baseConfigProvenance", "captured_effective_config")
            .put("capturedBase", JSONObject()
                .put("kind", "exact").put("value", effectiveUri.toString()))
            .put("effectiveBaseUrl", effectiveUri.toString())
            .put("flashVars", if (flashVarsJson == null) {
                JSONObject().put("kind", "absent")
            } else {
                JSONObject().put("kind", "raw_string").put("value", flashVarsJson)
            })
            .put("upgradeToHttps", false)
            .put("maxExecutionSeconds", 15)
            .put("speed", 1)
            .put("speedPercent", speedPercent)
            .put("requirements", JSONObject()
                .put("cookies", if (cookies.length() > 0) "required" else "not_required")
                .put("referer", "required")
                .put("userAgent", "required")
                .put("sockets", "unknown")
                .put("externalInterface", "unknown")
                .put("pageContext", "unknown")
                .put("loaderContextParameters", "unknown"))
            .put("httpSession", JSONObject()
                .put("referer", documentUri.toString())
                .put("userAgent", userAgent.filter { it.code in 32..126 }.take(1024))
                .put("cookies", cookies))
            .put("socketSession", JSONObject()
                .put("sourceOrigin", documentUri.origin())
                .put("authorization", "flash_socket_policy")
                .put("endpoints", JSONArray()))
            .toString()
            .also { require(it.toByteArray().size <= 256 * 1024) { "session_too_large" } }
        // The directory is reused: entries left from an earlier session are deleted one by one. If
        // the directory is missing it is created, and a failed mkdirs throws session_dir.
        val dir = File(context.noBackupFilesDir.canonicalFile,
            "quaralio-native-session").apply {
            if (exists()) {
                listFiles()?.forEach {
                    it.delete()
                }
            } else check(mkdirs()) { "session_dir" }
        }
        // 32 random bytes are encoded as URL-safe Base64 without padding or line breaks, which
        // gives 43 characters.
        val token = ByteArray(32)
            .also(SecureRandom()::nextBytes)
            .let { Base64.encodeToString(it, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP) }
        File(dir, "root.swf").writeBytes(rootBytes)
        File(dir, "session.json").writeBytes(sessionJson.toByteArray())
        // Only the hash of the token is written to disk; the raw token appears only in the return
        // value.
        File(dir, "launch-token.sha256")
            .writeBytes(sha256Hex(token.toByteArray()).toByteArray(Charsets.ISO_8859_1))
        cookies.length()
        return Triple(token, sha256Hex(sessionJson.toByteArray()), rootHash)
    }
    /**
     * Throws missing_url for null. Otherwise throws url_rejected unless the URL is http or https,
     * has a non-empty host, has no user info or fragment, and is at most 8192 characters.
     */
    fun String?.allowedUrl(): Uri {
        val value = requireNotNull(this) { "missing_url" }
        val uri = Uri.parse(value)
        require(
            uri.scheme in setOf("http", "https") &&
                !uri.host.isNullOrEmpty() &&
                uri.userInfo == null &&
                uri.fragment == null &&
                value.length <= 8192
        ) { "url_rejected" }
        return uri
    }

    fun Uri.origin(): String {
        val defaultPort = if (scheme == "https") 443 else 80
        return "${scheme}://${host!!.lowercase()}${if (port != -1 && port != defaultPort) ":$port" else ""}"
    }

    /**
     * Returns false with no state change if the player isn't running. Otherwise playerActive is
     * set before the call and reset unless bringPlayerToFront returned true.
     */
    fun showPlayer(activity: BrowserActivity): Boolean {
        if (!isPlayerRunning()) {
            return false
        }
        playerActive = true
        return runCatching {
            getPlayerClass()?.getMethod("bringPlayerToFront",
                Context::class.java)?.invoke(null, activity) as? Boolean ?: false
        }.getOrDefault(false).also {
            if (!it) {
                playerActive = false
            }
        }
    }

    /**
     * The window is released only if playerView is the recorded embed view. The bridge is closed
     * only when a token is held, and failures of that call or of sending "ended" are ignored.
     */
    fun endSession(
        playerView: BrowserWebView,
        onEnded: CallbackAdapter,
    ) {
        if (embedViewRef?.get() === playerView) {
            playerView.setNativeFlashWindow(false)
            embedViewRef = null
        }
        bridgeToken?.let {
            runCatching {
                getPlayerClass()?.getMethod("closeBridge", String::class.java)?.invoke(null, it)
            }
        }
        bridgeToken = null

        runCatching { onEnded.send("ended") }
    }

    /**
     * Unlike endSession, this clears whichever view is recorded, closes the player itself and
     * resets playerActive before closing the bridge.
     */
    @JvmStatic
    fun stopPlayer(context: Context) {
        embedViewRef?.get()?.setNativeFlashWindow(false)
        embedViewRef = null
        runCatching {
            getPlayerClass()?.getMethod("closePlayer", Context::class.java)?.invoke(null, context)
        }
        playerActive = false
        bridgeToken?.let {
            runCatching {
                getPlayerClass()?.getMethod("closeBridge", String::class.java)?.invoke(null, it)
            }
        }
        bridgeToken = null
    }

    /**
     * A request the page made on its own, without the user's tap ("trigger": "auto"), may wait for
     * the user; malformed JSON is not deferred.
     */
    fun isDeferrable(request: String): Boolean =
        runCatching { JSONObject(request).optString("trigger") == "auto" }.getOrDefault(false)

    /**
     * Same result as isPlayerRunning; none of the session fields here are consulted.
     */
    fun hasActiveSession(): Boolean = isPlayerRunning()

    /** Before the player's window is asked for: its window listener is set. */
    fun prepareLaunch() {
        registerWindowListener()
    }

    /**
     * A launch that did not start: the view no longer holds the player's window and the page is
     * told "failed".
     */
    fun onLaunchFailed(webView: BrowserWebView, page: CallbackAdapter) {
        nativeWindowOpen = false
        if (embedViewRef?.get() === webView) {
            embedViewRef = null
        }
        // The view's window flag is cleared even when a different view is recorded as the embed
        // view, and that record is kept.
        webView.setNativeFlashWindow(false)
        runCatching { page.send("failed") }
    }

    /**
     * Returns false when the class or method is missing or the call throws.
     */
    fun sendKey(event: KeyEvent): Boolean = runCatching {
        getPlayerClass()?.getMethod("sendEmbeddedKey", KeyEvent::class.java)
            ?.invoke(null, event) as? Boolean ?: false
    }.getOrDefault(false)

    fun setEmbedVisible(visible: Boolean) {
        if (!isFeatureEnabled) {
            return
        }
        // Reflection errors are swallowed, so a missing player method changes nothing.
        runCatching {
            getPlayerClass()?.getMethod("setEmbedVisible", Boolean::class.java)
                ?.invoke(null, visible)
        }
    }

    /**
     * Unlike setEmbedVisible, there is no feature check; errors are swallowed.
     */
    fun unembed() {
        runCatching {
            getPlayerClass()?.getMethod("unembedPlayer")?.invoke(null)
        }
    }

    fun registerWindowListener() {
        if (windowListenerSet) return
        // getPlayerClass()!! makes a missing class throw inside runCatching, which leaves the flag
        // false, so a later call tries again.
        windowListenerSet = runCatching {
            getPlayerClass()!!.getMethod(
                "setWindowListener",
                Consumer::class.java
            )
                .invoke(null, Consumer<Boolean> { open ->
                })
            true
        }.getOrDefault(false)
    }
}
