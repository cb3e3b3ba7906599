package app.download

import aiprovider.serializers.AppSettings2
import android.content.SharedPreferences
import info.syvara.einkbro.activity.BrowserActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import search.SearchEngineLocale

/**
 * The search settings as BrowserUtils reads them (`settingsState.value.settings`), read from the
 * app's preferences when asked, and the search address helpers.
 */
object SearchEngineUtils : KoinComponent {
    /** The address of engine 9 (search.PageType.CUSTOM), with %s where the query goes. */
    const val KEY_CUSTOM_SEARCH_TEMPLATE = "sp_search_engine_custom"
    const val KEY_STRIP_URL_PREFIXES = "sp_strip_url_prefixes"
    const val KEY_REMOVE_TRACKING_PARAMS = "sp_remove_tracking_params"

    class Settings(prefs: SharedPreferences) {
        /** A search.PageType ordinal or a custom engine's id, as SearchEngineLocale stores it. */
        val selectedEngine = SearchEngineLocale.toStoredEngineId(prefs.getString(AppSettings2.KEY_SEARCH_ENGINE, "").orEmpty())
        val customEnginesJson = prefs.getString(BrowserActivity.KEY_CUSTOM_SEARCH_ENGINES, "").orEmpty()
        val customSearchTemplate = prefs.getString(KEY_CUSTOM_SEARCH_TEMPLATE, "").orEmpty()
        val stripUrlPrefixes = prefs.getBoolean(KEY_STRIP_URL_PREFIXES, true)
        val removeTrackingParams = prefs.getBoolean(KEY_REMOVE_TRACKING_PARAMS, false)
    }

    class State(val settings: Settings)

    /** The settings as they stand now. */
    val settingsState: StateFlow<State>
        get() = MutableStateFlow(State(Settings(get<AppSettings2>().prefs)))

    fun formatSearchUrl(template: String, query: String): String = template.replace("%s", query)

    /** Query parameters that only track where a visit came from. */
    private val trackingParams = setOf("fbclid", "gclid", "dclid", "msclkid", "yclid", "mc_eid", "igshid", "_ga")

    /** utm_* and the click ids, on any host. */
    fun isTrackingParam(host: String, name: String): Boolean {
        val key = name.lowercase()
        return key.startsWith("utm_") || key in trackingParams
    }
}
