// Stand-in for Compose material3 under its real names (Text, Icon, TextButton, Divider,
// OutlinedTextField): each records a node (a text with its string, an image with its description,
// a click target holding its content, a field with its value) with the stand-in composer. Colours
// and styles are kept, not drawn.
package androidx.compose.material3

import androidx.compose.foundation.ClickableElement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit(0),
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit(0),
    maxLines: Int = Int.MAX_VALUE,
    style: Any? = null,
) {
    currentComposer.emitLeaf("text", text, modifier)
}

fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    currentComposer.emitLeaf("image", contentDescription ?: painter.toString(), modifier)
}

fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    currentComposer.emitLeaf("image", contentDescription ?: imageVector.toString(), modifier)
}

fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: RowScope.() -> Unit) {
    val composer = currentComposer
    composer.emit(modifier then ClickableElement(enabled, onClick))
    B.v0_2.a.content()
    composer.endNode()
}

fun Divider(modifier: Modifier = Modifier, thickness: Dp = Dp(1f), color: Color = Color.Unspecified) {
    currentComposer.emitLeaf("divider", "", modifier)
}

/** OutlinedTextField: the "field" node of N.E2_2 (the value shown, typing hands the new text to onValueChange). */
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: (() -> Unit)? = null,
    singleLine: Boolean = false,
) {
    N.E2_2.a(value, onValueChange, modifier, true, null, label, null, null, null, null, null, singleLine,
        if (singleLine) 1 else Int.MAX_VALUE, 1, null, null, currentComposer, 0, 0, 0)
}
