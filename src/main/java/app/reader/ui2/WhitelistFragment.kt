package app.reader.ui2

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.EditableListSettings
import androidx.lifecycle.LifecycleCoroutineScope
import app.dialog.ThemedDialogHelper
import app.flash.WhitelistViewModel
import app.storage.AppDatabase
import app.ui.SettingsUpdateLambda
import com.quaralio.R
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * One white list of domains, picked by index: 0 JavaScript, 1 ad blocking, 2 cookies. Its add
 * dialog asks for a domain, stores it and shows it in the list. (The default index gives the
 * no-argument constructor that the fragment manager uses when it restores a screen.)
 */
class WhitelistFragment(private val index: Int = 2) : EditableListSettings(), KoinComponent {
    private val store: AppDatabase by inject()

    override fun getTitleRes(): Int = when (index) {
        0 -> R.string.setting_title_whitelist_js
        1 -> R.string.setting_title_whitelist
        else -> R.string.setting_title_whitelist_cookie
    }

    override fun getViewModel(): WhitelistViewModel = when (index) {
        0 -> store.javascriptWhitelist
        1 -> store.adBlockWhitelist
        else -> store.cookieWhitelist
    }

    override fun showAddDialog(
        scope: LifecycleCoroutineScope,
        dialogManager: ThemedDialogHelper,
        settingsUpdateLambda: SettingsUpdateLambda,
    ) {
        val domain = mutableStateOf("")
        val field = ComposeView(requireContext())
        field.setContent {
            OutlinedTextField(domain.value, { text -> domain.value = text }, singleLine = true)
        }
        dialogManager.showDialog(
            title = R.string.whitelist_add,
            composable = field,
            onOkClick = {
                val entry = domain.value.trim()
                if (entry.isNotEmpty()) {
                    scope.launch {
                        getViewModel().updateEngine(entry)
                        settingsUpdateLambda.apply2(entry)
                    }
                }
            },
        )
    }
}
