package app.util

import android.content.Context
import android.webkit.CookieManager

/** What is kept in memory and must reach storage before the process ends (BrowserUtils.restartApp). */
object ProcessUtils {
    fun prepareForExit(context: Context) {
        CookieManager.getInstance().flush()
    }
}
