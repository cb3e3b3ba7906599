package screens

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.emulator.callbacks.Factory
import app.lazylist.SwitchLambda
import app.reader.ui.ComposeActionLambda
import app.reader.ui2.SearchEngineScreens
import app.reader.ui2.SearchEngineSelector
import app.reader.ui2.SearchEngineUi
import app.reader.ui2.SearchSheetLambda
import info.syvara.einkbro.activity.QuaralioSearchSettingsActivity
import lambdas.ComposableLambdas
import search.CustomSearchEngine
import search.SearchEngines
import theme.AppTheme

/**
 * The search engine settings screen's content (kind 1): hands on to the first commit's sheet,
 * SearchEngineScreens.BottomSheet with SearchSheetLambda mode 1 (the built-in engines the activity
 * shows, the user's own, the chosen one marked; a choice goes through SearchEngineSelector), and
 * keeps the screen's state: the chosen engine, the user's engines (AppSettings2.customSearchEngines),
 * the open editor (SearchEngineScreens.EngineEditor, saved by ComposeActionLambda 28) and the engine
 * whose deletion waits on SearchEngineScreens.DeleteEngineDialog (confirmed by app.download.UiActionLambda 5).
 */
class ZixiaSearchSettingsContent(
    private val activity: QuaralioSearchSettingsActivity,
    private val visibleEngines: Set<*>,
    private val kind: Int,
) : p5.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun h(first: Any?, second: Any?): Any? {
        val composer = first as U.p_2
        val settings = activity.settings
        val selected = remember { mutableStateOf(settings.searchEngine.get()) } as U.W_2<Any?>
        val customEngines = remember {
            mutableStateOf(SearchEngines.parseCustomEngines(settings.customSearchEngines.get()))
        } as U.W_2<Any?>
        val editing = remember { mutableStateOf(false) }
        val pendingDelete = remember { mutableStateOf<CustomSearchEngine?>(null) } as U.W_2<Any?>
        val builtIns = ArrayList(SearchEngineScreens.engines.filter { (it as SearchEngineUi).engine in visibleEngines })
        val sheet = SearchSheetLambda(
            AppTheme.colors(composer),
            SwitchLambda(17, activity),
            builtIns,
            customEngines.value as List<*>,
            Factory { editing.value = true },
            selected.value as String,
            SearchEngineSelector(activity, selected, 0),
            SearchEngineSelector(activity, selected, 1),
            p5.c_2 { engine -> pendingDelete.value = engine },
        )
        SearchEngineScreens.BottomSheet(0f, ComposableLambdas.create(1913628358, sheet, composer), composer, 48, 1)
        if (editing.value) {
            SearchEngineScreens.EngineEditor(
                Factory { editing.value = false },
                ComposeActionLambda(activity, customEngines, selected),
                composer,
                0,
            )
        }
        val engine = pendingDelete.value as CustomSearchEngine?
        if (engine != null) {
            SearchEngineScreens.DeleteEngineDialog(
                engine.name,
                Factory { pendingDelete.value = null },
                app.download.UiActionLambda(activity, engine, customEngines, selected, pendingDelete, 5),
                composer,
                0,
            )
        }
        return Unit
    }
}
