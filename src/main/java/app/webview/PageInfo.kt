package app.webview

/**
 * What the AI page tools know of a page: its address and title, its text, its links and its HTML;
 * [isSecure] when it came over HTTPS.
 */
data class PageInfo(
    @JvmField val url: String,
    @JvmField val title: String,
    @JvmField val text: String,
    @JvmField val links: List<PageLink> = emptyList(),
    @JvmField val html: String = "",
    @JvmField val isSecure: Boolean = url.startsWith("https://", ignoreCase = true),
)

/** A link of a page: its text and its address. */
data class PageLink(@JvmField val text: String, @JvmField val href: String)
