package app.reader.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import app.locale.TranslationLanguage
import menu.SettingsToggle

/**
 * The page menu's screen (BrowserContentComposable kind 0 shows PageControlPanel's state through it),
 * written from that one caller: the page (its title, host and address), the site's status
 * ([site]: user agent, scripts, ad block, speed) and the browser's ([browser]), then the menu's
 * entries with their switches. No file shows which of its handlers a control runs, so the
 * handlers are taken and kept unused.
 */
object BrowserScaffold {
    /** Read by the page menu sheet's engine and language choices (app.download SwitchLambda 9, 10), which keep it unused. */
    @JvmField
    val panelOffset: Float = 0f

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Content(
        showPanel: Boolean, entries: List<Any?>, hostText: String, currentUrl: String, hostName: String,
        pageTitle: String, adBlockEnabled: Boolean, zoom: Int, userScriptEnabled: Boolean, siteAllow: Boolean,
        forcedDesktop: Boolean, orientationLabel: String, engine: BookmarkFolder, language: TranslationLanguage,
        textZoom: Int, sideLocked: Boolean, rightPanel: Boolean, browser: MoreMenuStatus, site: AddressPopoverStatus,
        h1: Any?, h2: Any?, refresh: Any?, h3: Any?, h4: Any?, h5: Any?, h6: Any?, h7: Any?, h8: Any?, h9: Any?,
        h10: Any?, h11: Any?, h12: Any?, h13: Any?, h14: Any?, albums: Any?, batchCount: Any?, left: Any?, right: Any?,
        composer: U.p_2, changed: Int,
    ) {
        Column {
            Text(pageTitle.ifEmpty { currentUrl })
            Text(site.domain)
            Text(site.userAgent)
            Text(site.scripts)
            Text(site.adBlock)
            Text(site.h5SpeedRate)
            Text(browser.userAgent)
            Text(browser.orientation)
            Text(browser.appLanguage)
            for (entry in entries) {
                if (entry is SettingsToggle) {
                    Text(entry.destination.name + if (entry.enabled) " ✓" else "")
                }
            }
        }
    }
}
