/*
 * Settings screen for the split search engine list, built on EditableListSettings. It supplies the
 * title, the view model that reads and edits the stored items, and the add dialog.
 */
package search;

import android.support.v4.media.session.LazyHelpers;

import androidx.fragment.app.EditableListSettings;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.quaralio.R;

import kotlin.Lazy;
import app.coroutines.BuildersKt;

import app.dialog.ThemedDialogHelper;

import q5.Intrinsics;

import app.reader2.ServiceFactory;

import app.ui.SettingsUpdateLambda;

import app.flash.WhitelistViewModel;

public final class SearchEngineSettingsFragment extends EditableListSettings {
    /**
     * Created on the first getViewModel call and reused afterwards.
     */
    public final Lazy viewModel = LazyHelpers.lazy(new ServiceFactory(8));

    @Override
    public final int getTitleRes() {
        return R.string.split_search_settings;
    }

    @Override
    public final WhitelistViewModel getViewModel() {
        return (WhitelistViewModel) this.viewModel.getValue();
    }

    @Override
    public final void showAddDialog(LifecycleCoroutineScope scope, ThemedDialogHelper dialogManager, final SettingsUpdateLambda settingsUpdateLambda) {
        Intrinsics.checkNotNullParameter("dialogManager", dialogManager);
        // The dialog work runs as a coroutine in the caller's lifecycle scope, with the update
        // callback handed to loadItems.
        BuildersKt.launch(scope, null, 0, SearchEngineAddDialogKt.loadItems(dialogManager, this, settingsUpdateLambda), 3);
    }
}
