/*
 * Editor-action listener that handles action id 4 or 6 or an Enter key-down. It submits the
 * field's text through the owner, then sends ENTER to keySink, and returns whether it handled the
 * event.
 */
package app.embed

import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView

internal class EditorActionListener(private val owner: TextInputBar) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(
        view: TextView, actionId: Int, event: KeyEvent?,
    ): Boolean {
        val handled =
            actionId == 4 ||
                actionId == 6 ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER &&
                    event.action == KeyEvent.ACTION_DOWN)
        if (handled) {
            owner.submitText(view as EditText)
            owner.keySink.apply2("ENTER")
        }
        return handled
    }
}
