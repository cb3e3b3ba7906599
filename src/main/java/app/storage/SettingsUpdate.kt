package app.storage

/**
 * One site's own settings, each null where the site follows the browser's: the user scripts it
 * runs (their ids), ad blocking on or off, the built-in rules on or off, the rule subscriptions
 * (filter ids) it uses, and its user agent (its own agent, else desktop or phone). AppSettings2
 * getSiteSettings and updateSiteSettings keep them; AppSettings2.getDomainSettings also names the
 * site they belong to (`domain`, "" for none).
 */
data class SettingsUpdate @JvmOverloads constructor(
    @JvmField val enabledScriptIds: List<String>? = null,
    @JvmField val adBlockEnabled: Boolean? = null,
    @JvmField val builtInRulesEnabled: Boolean? = null,
    @JvmField val filterIds: List<String>? = null,
    @JvmField val domain: String = "",
    @JvmField val userAgent: String? = null,
    @JvmField val desktopMode: Boolean? = null,
) {
    /** The site's own night mode, which BrowserController.applyPageSettings reads through AppSettings2.findUpdate; no file sets one. */
    @JvmField val enabled: Boolean = false
    /** The site's own scripts switch and custom script, which PageControlPanel compares; no file sets them. */
    @JvmField val scriptsEnabled: Boolean? = null
    @JvmField val customScript: String? = null
}
