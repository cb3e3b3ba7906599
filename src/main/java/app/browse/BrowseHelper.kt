package app.browse

import aiprovider.serializers.AlbumInfo
import browser.UrlRules
import java.util.Locale

/**
 * The built part of BrowseHelper; the rest of the class waits in pending/ as BrowseHelper.2.kt.
 */
abstract class BrowseHelper {

    companion object {
        /**
         * The x of the toolbar icon's centre in the window, where the download-complete card's
         * tail points; null until the toolbar is laid out.
         */
        @JvmField
        var cachedFloat: Float? = null

        /** The folder icon that FolderPathButtonLambda builds once and keeps here (null until then). */
        @JvmField
        var searchIcon: t0.e_2? = null

        @JvmStatic
        fun normalizeUrl(url: String): String {
            // Internal URLs map to "", which every caller treats as blank and skips.
            if (UrlRules.isInternalUrl(url)) {
                return ""
            }
            val trimmed = url.trim().removeSuffix("/")
            return trimmed.lowercase(Locale.ROOT)
                .removePrefix("https://")
                .removePrefix("http://")
                .removePrefix("www.")
        }

        @JvmStatic
        fun windowKey(window: AlbumInfo): String {
            val openedAt = window.openedAt
            // A positive openedAt makes each window unique, even when URLs repeat. Zero or a
            // negative value falls back to the normalized URL, so windows with the same URL then
            // collapse to one.
            if (openedAt > 0L) {
                return "opened:$openedAt"
            }
            return "url:" + normalizeUrl(window.uri)
        }
    }
}
