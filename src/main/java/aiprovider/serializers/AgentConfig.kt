package aiprovider.serializers

/**
 * The page translation's configuration by site, as the page's Flash translation reads it
 * (app.flash.ChannelRouter): a site has one while Flash text translation is on (the switch of
 * the player's float menu, BrowserActivity.applyFlashSetting), and its language is the site's
 * translation target.
 */
class AgentConfig(private val settings: AppSettings2) {
    fun hasSite(url: String): Boolean = settings.languagePrefs.isTranslationEnabled

    fun siteFor(url: String): Site = Site(settings.languageFor(url).code)

    class Site(@JvmField val languageCode: String)
}
