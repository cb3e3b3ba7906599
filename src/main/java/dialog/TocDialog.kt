package dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.ui.TocItem

/** The book's table of contents as a list: a row opens its chapter; closing the list reports null. */
class TocDialog(
    private val items: List<TocItem>,
    private val onSelect: (TocItem?) -> Unit,
    private val onDismiss: (TocItem?) -> Unit,
) : DialogFragment() {
    private var chosen = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setItems(items.map { it.title }.toTypedArray()) { _, which ->
                chosen = true
                onSelect(items[which])
            }
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!chosen) onDismiss(null)
    }
}
