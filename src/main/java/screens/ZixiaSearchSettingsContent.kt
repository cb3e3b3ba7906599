package screens

import aiprovider.serializers.AppSettings2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import com.quaralio.R
import info.syvara.einkbro.activity.BrowserActivity
import info.syvara.einkbro.activity.QuaralioSearchSettingsActivity
import search.PageType
import search.SearchEngineInfo
import search.SearchEngines

/**
 * The search engine settings screen: the engines the activity shows, by their display names, the
 * chosen one marked; choosing one stores it under sp_search_engine, where the browser reads it.
 */
class ZixiaSearchSettingsContent(
    private val activity: QuaralioSearchSettingsActivity,
    private val visibleEngines: Set<*>,
    private val kind: Int,
) : p5.e_2 {
    override fun h(first: Any?, second: Any?): Any? {
        val settings: AppSettings2 = activity.settings
        val chosen = settings.prefs.getString(BrowserActivity.KEY_SEARCH_ENGINE, "")
        Column {
            Text(activity.getString(R.string.search_settings_title))
            for (info in SearchEngines.searchEngineInfos) {
                info as SearchEngineInfo
                if (info.engine !in visibleEngines) continue
                val id = info.engine.ordinal.toString()
                val mark = if (id == chosen) "\u2713 " else ""
                Text(mark + info.name, Modifier.clickable { choose(settings, info.engine) })
            }
        }
        return Unit
    }

    private fun choose(settings: AppSettings2, engine: PageType) {
        settings.prefs.edit().putString(BrowserActivity.KEY_SEARCH_ENGINE, engine.ordinal.toString()).apply()
        activity.finish()
    }
}
