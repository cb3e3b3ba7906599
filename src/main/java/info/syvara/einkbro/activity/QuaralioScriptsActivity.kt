/*
 * Hosts the user-script manager screen, seeded from intent extras that give a script URL or source
 * code and the page or domain it targets. onCreate reads the extras and looks up which scripts are
 * enabled for the target in site settings. It then passes everything to QuaralioScriptsContent
 * wrapped in ThemeStyle. The screen's loads go through loadUriContent and fetchScript. Both run
 * their loader on the IO dispatcher and report the outcome as a Result. Settings come from Koin
 * the first time they are read.
 */
package info.syvara.einkbro.activity

import aiprovider.serializers.AppSettings2
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import app.download.setSystemBarStyle
import app.reader.settings.SettingsUi
import app.reader.ui2.ReaderBaseActivity
import app.reader.ui2.UriContentLoader
import app.reader.ui2.UserScriptFetcher
import app.reader.ui2.QuaralioScriptsContent
import compose.LogConfig
import composable.ThemeStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import scripts.UserScriptProvider

class QuaralioScriptsActivity : ReaderBaseActivity() {
    /**
     * Resolved from Koin on first access. The settings getter below is how the rest of the class
     * reads it.
     */
    private val settingsLazy: Lazy<AppSettings2> =
        lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
        ) { get<AppSettings2>() }
    @JvmField
    internal val scriptLazy = lazy { UserScriptProvider() }
    val settings get() = settingsLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SettingsUi.overrideActivityTransition(this)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setSystemBarStyle(!settings.isDarkMode(), false)

        // Missing extras become empty strings, so the checks below test for blank rather than
        // null.
        val scriptUrl = intent.getStringExtra("quaralio.extra.SCRIPT_URL").orEmpty()
        val scriptCode = intent.getStringExtra("quaralio.extra.SCRIPT_CODE").orEmpty()
        val targetUrl = intent.getStringExtra("quaralio.extra.TARGET_URL").orEmpty()
        val targetDomain = intent.getStringExtra("quaralio.extra.TARGET_DOMAIN").orEmpty()
        // A non-blank target URL wins over the domain. For example, URL "" and domain "a.org" give
        // "a.org".
        val effectiveTargetDomain = targetUrl.ifBlank { targetDomain }
        // A blank domain gives null even when a URL was passed. Otherwise the lookup uses the
        // effective value, which is the URL if one is present. The result is also null when the
        // site settings hold no list.
        val enabledScriptIds = if (targetDomain.isBlank()) {
            null
        } else {
            val siteSettings = settings.getSiteSettings(effectiveTargetDomain)
            siteSettings.enabledScriptIds?.toSet()
        }

        // The first commit's scripts screen (kind 1: the theme around ScriptManagerScreen).
        LogConfig.setContent(
            this,
            ThemeStyle(
                0,
                QuaralioScriptsContent(
                    this,
                    scriptUrl,
                    scriptCode,
                    targetUrl,
                    targetDomain,
                    enabledScriptIds,
                    effectiveTargetDomain,
                ),
                true,
            ),
        )
    }

    override fun finish() {
        super.finish()
        SettingsUi.overrideActivityTransition(this)
    }

    /**
     * Returns a Result whose String comes from UriContentLoader running on IO.
     */
    internal suspend fun loadUriContent(uri: Uri): Result<String> {
        return withContext(Dispatchers.IO, UriContentLoader(this, uri))
    }

    /**
     * File URIs use their last path segment. Other URIs query the display-name column. A thrown
     * error, a null cursor, a missing column or an empty cursor all give "".
     */
    private fun getDisplayName(uri: Uri): String {
        return if (uri.scheme == "file") {
            uri.lastPathSegment.orEmpty()
        } else {
            runCatching {
                contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                    ?.use { cursor ->
                        val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (index >= 0 && cursor.moveToFirst()) {
                            cursor.getString(index).orEmpty()
                        } else {
                            ""
                        }
                    }
            }.getOrNull().orEmpty()
        }
    }

    /**
     * The fetcher is cast to a suspend block so withContext can run it on IO. Its Result is
     * returned unchanged.
     */
    internal suspend fun fetchScript(url: String): Result<String> {
        @Suppress("UNCHECKED_CAST")
        return withContext(Dispatchers.IO, UserScriptFetcher(url, this, null) as suspend CoroutineScope.() -> Result<String>)
    }

    companion object {
        /** Read by callers for the class's static initialisation; they keep no value of it. */
        @JvmField
        var defaultValue = 0
    }
}
