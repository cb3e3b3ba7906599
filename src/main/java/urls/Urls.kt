package urls

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The address as a plain http(s) URL without user info or fragment, or "" when it is no http or
 * https URL.
 */
fun sanitizeHttpUrl(url: String?): String {
    val parsed = url?.trim()?.toHttpUrlOrNull() ?: return ""
    return parsed.newBuilder().username("").password("").fragment(null).build().toString()
}

/** scheme://host, with the port only when it is not the scheme's default; "" for no http(s) URL. */
fun getOriginFromUrl(url: String?): String {
    val parsed = url?.trim()?.toHttpUrlOrNull() ?: return ""
    val defaultPort = if (parsed.scheme == "https") 443 else 80
    return "${parsed.scheme}://${parsed.host}" + if (parsed.port != defaultPort) ":${parsed.port}" else ""
}
