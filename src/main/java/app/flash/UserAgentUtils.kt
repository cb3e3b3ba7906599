package app.flash

/**
 * The browser's user agent: a WebView's agent string with the WebView markers ("; wv" and the
 * "Version/x.y" token) taken out, so pages serve it as they serve the system browser.
 */
object UserAgentUtils {
    private val webViewVersion = Regex("\\s*Version/\\d+(\\.\\d+)*")

    fun debrand(userAgent: String): String =
        userAgent.replace("; wv)", ")").replace(webViewVersion, "")
}

/** The download requests' form of [UserAgentUtils.debrand]. */
fun String.normalizeUserAgent(): String = UserAgentUtils.debrand(this)
