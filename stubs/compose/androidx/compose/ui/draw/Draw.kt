// Stand-in for Compose's draw modifiers (androidx.compose.ui.draw): recorded only.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement

fun Modifier.alpha(alpha: Float): Modifier = this then ModifierNodeElement("alpha", alpha)
fun Modifier.clip(shape: Shape): Modifier = this then ModifierNodeElement("clip", shape)
