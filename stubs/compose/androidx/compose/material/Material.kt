// Stand-in for Compose material under its real names: Text and Icon are material3's, MaterialTheme
// provides its colours (N.Y_2) to the content as N.q0_2.h does.
package androidx.compose.material

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.TextUnit

fun Text(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit(0)) =
    androidx.compose.material3.Text(text, modifier, color, fontSize)

fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    androidx.compose.material3.Icon(painter, contentDescription, modifier, tint)

object MaterialTheme {
    val colors: N.Y_2 get() = currentComposer.consume(N.a0_2.a) as N.Y_2
}

fun MaterialTheme(colors: N.Y_2 = N.a0_2.c(0, 0, 0, 0, 0, 0, 0x3F), content: () -> Unit) =
    N.q0_2.h(colors, null, null, content, currentComposer as U.p_2, 0)
