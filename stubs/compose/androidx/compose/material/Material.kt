// Stand-in for Compose material under its real names: Text and Icon are material3's, MaterialTheme
// provides its colours (N.Y_2) to the content as N.q0_2.h does.
package androidx.compose.material

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.TextUnit

/**
 * Takes fewer parameters than material's Text (no overflow or softWrap), and style is any value,
 * not a TextStyle.
 */
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit(0),
    fontWeight: androidx.compose.ui.text.font.FontWeight? = null,
    textAlign: androidx.compose.ui.text.style.TextAlign? = null,
    lineHeight: TextUnit = TextUnit(0),
    maxLines: Int = Int.MAX_VALUE,
    style: Any? = null,
) = androidx.compose.material3.Text(text, modifier, color, fontSize, fontWeight, textAlign, lineHeight, maxLines, style)

fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    androidx.compose.material3.Icon(painter, contentDescription, modifier, tint)

fun Icon(
    imageVector: androidx.compose.ui.graphics.vector.ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
) = androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)

object MaterialTheme {
    val colors: Colors get() = Colors(currentComposer.consume(N.a0_2.a) as N.Y_2)
    val typography: Typography get() = Typography
}

/** material's Colors (N.Y_2, which keeps them in declaration order) read by name, as MaterialTheme.colors gives them. */
class Colors(private val values: N.Y_2) {
    /**
     * material's Colors also has secondary, error and their on-colours, none of which are read
     * here.
     */
    val primary: Color get() = Color(values.colors[0].toULong())
    val background: Color get() = Color(values.colors[4].toULong())
    val surface: Color get() = Color(values.colors[5].toULong())
    val onPrimary: Color get() = Color(values.colors[7].toULong())
    val onBackground: Color get() = Color(values.colors[9].toULong())
    val onSurface: Color get() = Color(values.colors[10].toULong())
}

/** material's text styles, by name. */
object Typography {
    val h6 = O0.I_2("h6")
    val subtitle1 = O0.I_2("subtitle1")
    val body1 = O0.I_2("body1")
    val body2 = O0.I_2("body2")
    val caption = O0.I_2("caption")
    val button = O0.I_2("button")
}

/**
 * Unlike material's MaterialTheme, takes no typography or shapes.
 */
fun MaterialTheme(colors: N.Y_2 = N.a0_2.c(0, 0, 0, 0, 0, 0, 0x3F), content: () -> Unit) =
    N.q0_2.h(colors, null, null, content, currentComposer, 0)
