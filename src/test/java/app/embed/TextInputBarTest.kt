/*
 * Drives TextInputBar's listeners against a real PlayerActivity under Robolectric and reads what
 * reached the player from player.input, a list of "text:" and "key:" entries. The bar is built
 * with two ActivityStringFunction objects on that player. JUnit makes a new instance for each
 * test, so each one starts with a fresh player, bar and EditText.
 */
package app.embed

import android.view.KeyEvent
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import rs.rallavio.PlayerActivity

@RunWith(RobolectricTestRunner::class)
class TextInputBarTest {
    private val player = Robolectric.buildActivity(PlayerActivity::class.java).setup().get()
    private val bar = TextInputBar(player, ActivityStringFunction(player, 1), ActivityStringFunction(player, 0))
    private val edit = EditText(player)

    @Test
    fun typedTextAndKeysReachThePlayer() {
        edit.setText("hello")
        // Action id 6 is EditorInfo.IME_ACTION_DONE; it sends the typed text, then an Enter key,
        // and clears the field.
        assertTrue(EditorActionListener(bar).onEditorAction(edit, 6, null))
        assertEquals(listOf("text:hello", "key:ENTER"), player.input)
        assertEquals("", edit.text.toString())

        val backspace = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
        // With the field empty, Backspace is consumed and sent to the player as a key.
        assertTrue(BackspaceKeyListener(bar).onKey(edit, KeyEvent.KEYCODE_DEL, backspace))
        assertEquals("key:BACKSPACE", player.input.last())
    }

    @Test
    fun emptyTextIsNotSentAndAFieldWithTextDeletesItself() {
        // Submitting an empty field sends nothing, not even the Enter key.
        EditSubmitAction(bar, edit, 0).create()
        assertTrue(player.input.isEmpty())

        edit.setText("a")
        val backspace = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
        // When the field holds text the listener returns false, leaving the EditText to delete the
        // character itself, and nothing reaches the player.
        assertFalse(BackspaceKeyListener(bar).onKey(edit, KeyEvent.KEYCODE_DEL, backspace))
        // The key-up of Enter does not submit a second time.
        assertFalse(EditorActionListener(bar).onEditorAction(edit, 0, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)))
        assertTrue(player.input.isEmpty())
    }
}
