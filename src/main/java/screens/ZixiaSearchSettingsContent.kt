package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.reader.ui2.SearchEngineSelector
import com.quaralio.R
import info.syvara.einkbro.activity.BrowserActivity
import info.syvara.einkbro.activity.QuaralioSearchSettingsActivity
import search.CustomSearchEngine
import search.SearchEngineInfo
import search.SearchEngines

/**
 * The search engine settings screen: the built-in engines the activity shows, by their display
 * names, then the user's own engines, the chosen one marked. A choice goes through
 * SearchEngineSelector, which stores it (a PageType ordinal or a custom engine's id) and closes
 * the screen.
 */
class ZixiaSearchSettingsContent(
    private val activity: QuaralioSearchSettingsActivity,
    private val visibleEngines: Set<*>,
    private val kind: Int,
) : p5.e_2 {
    override fun h(first: Any?, second: Any?): Any? {
        val settings = activity.settings
        val selected = remember { mutableStateOf(settings.searchEngine.get()) } as U.W_2<Any?>
        val pickBuiltIn = SearchEngineSelector(activity, selected, 0)
        val pickCustom = SearchEngineSelector(activity, selected, 1)
        Column {
            Text(activity.getString(R.string.search_settings_title))
            for (info in SearchEngines.searchEngineInfos) {
                info as SearchEngineInfo
                if (info.engine !in visibleEngines) continue
                val mark = if (info.engine.ordinal.toString() == selected.value) "\u2713 " else ""
                Text(mark + info.name, Modifier.clickable { pickBuiltIn.k(info.engine) })
            }
            val custom = SearchEngines.parseCustomEngines(
                settings.prefs.getString(BrowserActivity.KEY_CUSTOM_SEARCH_ENGINES, ""),
            )
            for (engine in custom) {
                engine as CustomSearchEngine
                val mark = if (engine.id == selected.value) "\u2713 " else ""
                Text(mark + engine.name, Modifier.clickable { pickCustom.k(engine) })
            }
        }
        return Unit
    }
}
