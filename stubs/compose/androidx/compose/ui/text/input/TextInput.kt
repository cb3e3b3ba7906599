// Stand-in for Compose's text input model (androidx.compose.ui.text.input) as app/screenshot's
// ScreenshotHelper.2 applies an IME's edit commands: a text field's value, the editing buffer the
// commands change, and the command type. The stand-in has no input service that sends commands.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

/** A text field's text with its selection and the IME's composing range (null when none). */
class TextFieldValue(val annotatedString: AnnotatedString, val selection: TextRange, val composition: TextRange? = null)

/** The text an IME edits, with its selection and composing range. */
class EditingBuffer(text: String, var selection: TextRange) {
    private val text = StringBuilder(text)
    var composition: TextRange? = null
    val length: Int get() = text.length

    override fun toString() = text.toString()
}

/** One edit an IME sends; applyTo makes it on the buffer. */
interface EditCommand {
    fun applyTo(buffer: EditingBuffer)
}
