package web

import android.net.Uri
import app.flash.Origin
import java.util.Locale

/** A page's origin (scheme, host, port) from its address; only http and https have one. */
object Origins {
    @JvmStatic
    fun parse(url: String): Origin? {
        val uri = Uri.parse(url)
        return of(uri.port, uri.scheme, uri.host)
    }

    /** The origin of scheme, host and port (-1 is the scheme's default port). */
    @JvmStatic
    fun of(port: Int, scheme: String?, host: String?): Origin? {
        val name = scheme?.lowercase(Locale.ROOT)
        if (name != "http" && name != "https" || host.isNullOrEmpty()) return null
        val effective = if (port != -1) port else if (name == "https") 443 else 80
        return Origin(effective, name, host.lowercase(Locale.ROOT))
    }
}
