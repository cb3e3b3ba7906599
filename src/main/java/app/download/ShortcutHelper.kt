package app.download

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.quaralio.R
import info.syvara.einkbro.activity.BrowserActivity

/** Launcher shortcuts that open an address in the browser. */
object ShortcutHelper {
    /**
     * Asks the launcher to pin a shortcut named [title] that opens [url] in BrowserActivity. Its id
     * is the SHA-1 hex of the url, so one address is pinned once. Throws where the launcher pins
     * none; the callers report that.
     */
    @JvmStatic
    fun createShortcut(context: Context, title: String, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url), context, BrowserActivity::class.java)
        val shortcut = ShortcutInfoCompat.Builder(context, ReaderHelper.sha1Hex(url))
            .setShortLabel(title.ifBlank { url })
            .setIcon(IconCompat.createWithResource(context, R.drawable.ic_launcher))
            .setIntent(intent)
            .build()
        check(ShortcutManagerCompat.requestPinShortcut(context, shortcut, null)) { "The launcher pins no shortcuts" }
    }
}
