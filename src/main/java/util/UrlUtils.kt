package util

import android.net.Uri

/** Names made from page addresses. */
object UrlUtils {
    /**
     * A file name for what the address shows: its last path segment, else its host, with the
     * characters a file name cannot hold replaced by '_' ("screenshot" when the address has neither).
     */
    @JvmStatic
    fun toFileName(url: String): String {
        val uri = Uri.parse(url)
        val name = uri.lastPathSegment?.takeIf { it.isNotBlank() } ?: uri.host.orEmpty()
        val safe = name.replace(Regex("[\\\\/:*?\"<>|\\s]"), "_")
        return safe.ifBlank { "screenshot" }
    }
}
