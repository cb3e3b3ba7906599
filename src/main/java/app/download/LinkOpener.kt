package app.download

import android.app.Activity
import android.content.Intent
import android.net.Uri
import info.syvara.einkbro.activity.BrowserActivity

/**
 * Opens an address in the browser from another screen or dialog (the chat's saved query, the
 * read-aloud settings): a VIEW intent to BrowserActivity, whose running instance takes it through
 * onNewIntent and opens it in a new tab.
 */
object LinkOpener {
    @JvmStatic
    fun openUrl(activity: Activity, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url), activity, BrowserActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }
}
