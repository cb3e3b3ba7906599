package search

import aiprovider.serializers.AppSettings2
import aiprovider.serializers.SplitSearchItemInfo
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import app.dialog.ThemedDialogHelper
import app.ui.SettingsUpdateLambda
import com.quaralio.R
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent

/**
 * The coroutine that SearchEngineSettingsFragment.showAddDialog launches: the add dialog of the
 * split-search list, asking for a name and a search address; OK stores the engine among
 * AppSettings2's split-search items and shows its name in the list.
 */
fun loadItems(
    dialogManager: ThemedDialogHelper,
    fragment: SearchEngineSettingsFragment,
    settingsUpdateLambda: SettingsUpdateLambda,
): suspend CoroutineScope.() -> Unit = {
    val title = mutableStateOf("")
    val pattern = mutableStateOf("")
    val fields = ComposeView(fragment.requireContext())
    fields.setContent {
        Column {
            OutlinedTextField(title.value, { text -> title.value = text }, singleLine = true)
            OutlinedTextField(pattern.value, { text -> pattern.value = text }, singleLine = true)
        }
    }
    dialogManager.showDialog(
        title = R.string.split_search_settings,
        composable = fields,
        onOkClick = {
            val name = title.value.trim()
            if (name.isNotEmpty() && pattern.value.isNotBlank()) {
                val settings = KoinJavaComponent.get<AppSettings2>(AppSettings2::class.java)
                settings.setSplitSearchItems(settings.getSplitSearchItems().toMutableList().apply { add(SplitSearchItemInfo(name, pattern.value.trim())) })
                settingsUpdateLambda.apply2(name)
            }
        },
    )
}
