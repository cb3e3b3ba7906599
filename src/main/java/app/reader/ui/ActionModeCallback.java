package app.reader.ui;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The platform's selection and insertion menus of the address bar field (ScreenLambdas2 kind 0, kind
 * 0 here): each is refused and the field's own toolbar of the same entries is shown instead.
 */
public final class ActionModeCallback implements ActionMode.Callback {
    public final SelectionEditText editText;
    public final LanguageEntry entry;
    public final int kind;

    public ActionModeCallback(SelectionEditText editText, LanguageEntry entry, int kind) {
        this.editText = editText;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        editText.showToolbar(entry);
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
