package browser

/** Rules on page addresses. */
object UrlRules {
    /** The browser's own pages, about: addresses (about:blank and the built-in home pages). */
    @JvmStatic
    fun isInternalUrl(url: String): Boolean = url.trim().startsWith("about:", ignoreCase = true)
}
