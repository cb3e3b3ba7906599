package util

import aiprovider.serializers.AppSettings2

/** Addresses as the reader sees them. */
object UrlHelper {
    /** The configured home page, the default one when none is set. */
    @JvmStatic
    fun homeUrl(homePage: String?): String =
        if (homePage.isNullOrBlank()) AppSettings2.DEFAULT_HOME_URL else homePage

    /** A book the reader shows: a local file or a content provider's document, not a web page. */
    @JvmStatic
    fun isReaderUrl(url: String): Boolean {
        val scheme = url.substringBefore(':', "").lowercase()
        return scheme == "content" || scheme == "file"
    }
}
