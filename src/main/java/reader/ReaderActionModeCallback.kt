package reader

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import info.syvara.einkbro.activity.EpubReaderActivity

/**
 * Wraps the callback of a platform action mode started over the reader (kind 1): the mode is
 * created as the callback says, then the reader takes it over (its menu cleared, the selection
 * popup shown in its place).
 */
class ReaderActionModeCallback(
    private val activity: EpubReaderActivity,
    private val callback: ActionMode.Callback?,
    private val kind: Int,
) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        val created = callback?.onCreateActionMode(mode, menu) ?: true
        if (created && kind == 1) activity.setActionMode(mode)
        return created
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        val prepared = callback?.onPrepareActionMode(mode, menu) ?: false
        if (kind == 1) EpubReaderActivity.clearActionMode(mode, menu)
        return prepared
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean =
        callback?.onActionItemClicked(mode, item) ?: false

    override fun onDestroyActionMode(mode: ActionMode) {
        callback?.onDestroyActionMode(mode)
    }
}
