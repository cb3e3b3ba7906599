/*
 * Prompts for a domain to block, adds it to the stored adblock site set and reloads the current
 * page.
 */
package app.browser

import androidx.core.content.edit
import app.storage.AppDao

private suspend fun ImageSaver.blockDomainTask(domain: String) {
    val newSite = AppDao(activity, "Ad domain to be blocked", "", domain).promptInput().orEmpty()
    // Null or blank input saves nothing.
    if (newSite.isBlank()) return
    val settings = settings.adblock
    val sites = settings.sites().apply { add(newSite) }
    settings.prefs.edit { putStringSet("sp_adblock_sites", sites) }
    pageState.currentWebView().reload()
}
