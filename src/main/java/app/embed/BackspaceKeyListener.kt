/*
 * Key listener that turns a backspace key-down in an empty EditText into a BACKSPACE key sent to
 * the owner's keySink and consumes it; all other keys pass through.
 */
package app.embed

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

internal class BackspaceKeyListener(private val owner: TextInputBar) :
    View.OnKeyListener {
    override fun onKey(
        view: View?, keyCode: Int, event: KeyEvent,
    ): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL &&
            event.action == KeyEvent.ACTION_DOWN &&
            (view as EditText).text.isNullOrEmpty()) {
            owner.keySink.apply2("BACKSPACE")
            return true
        }
        return false
    }
}
