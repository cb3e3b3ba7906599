package androidx.fragment.app

import androidx.lifecycle.LifecycleCoroutineScope
import app.dialog.ThemedDialogHelper
import app.flash.WhitelistViewModel
import app.ui.SettingsUpdateLambda

/**
 * The app's editable list screen that DataListActivity shows (a white list, or the split-search
 * engines): its title, the store of its entries, and the dialog that adds one, which hands the
 * added entry to settingsUpdateLambda so that the shown list grows.
 */
abstract class EditableListSettings : Fragment() {
    abstract fun getTitleRes(): Int

    abstract fun getViewModel(): WhitelistViewModel

    abstract fun showAddDialog(
        scope: LifecycleCoroutineScope,
        dialogManager: ThemedDialogHelper,
        settingsUpdateLambda: SettingsUpdateLambda,
    )
}
