package app.reader.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.EditableListSettings
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.dialog.ThemedDialogHelper
import app.ui.SettingsUpdateLambda
import com.quaralio.R
import info.syvara.einkbro.activity.DataListActivity

/**
 * The screen of DataListActivity, in its plainest form: a close icon (DataListProvider kind 1),
 * the list's title, the add entry, which opens the list's add dialog (with the activity's dialog
 * helper), and the entries, each with a delete action (SwitchLambda kind 0); an empty list shows
 * a hint instead. The list screen (fragment) is attached to the activity without a view, so that
 * its dialogs have a context.
 */
@Composable
fun DataListContent(activity: DataListActivity, dialogHelper: Lazy<Any>, fragment: Fragment) {
    val settings = fragment as EditableListSettings
    remember {
        activity.supportFragmentManager.beginTransaction().add(fragment, "data_list").commitNow()
    }
    val entries = remember { mutableStateOf<List<String>>(emptyList()) }
    // An entry added while the stored list still loads stays shown, whichever comes first.
    LaunchedEffect(settings) { entries.value = (settings.getViewModel().getEngineIds() + entries.value).distinct() }
    val delete = SwitchLambda(0, activity)
    Column {
        Icon(painterResource(R.drawable.zx_ic_close), null, Modifier.clickable { DataListProvider(activity, 1).invoke() })
        Text(stringResource(settings.getTitleRes()))
        Text(
            stringResource(R.string.whitelist_add),
            Modifier.clickable {
                settings.showAddDialog(
                    activity.lifecycleScope,
                    dialogHelper.value as ThemedDialogHelper,
                    SettingsUpdateLambda(entries as runtime.MutableState<*>, 9),
                )
            },
        )
        if (entries.value.isEmpty()) {
            Text(stringResource(R.string.list_empty) + "\n" + stringResource(R.string.empty_whitelist_hint))
        } else {
            for (entry in entries.value) {
                Row {
                    Text(entry)
                    Text(
                        stringResource(R.string.data_list_delete),
                        Modifier.clickable {
                            delete.invoke(entry)
                            entries.value = entries.value - entry
                        },
                    )
                }
            }
        }
    }
}
