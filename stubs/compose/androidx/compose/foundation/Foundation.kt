// Stand-in for Compose foundation's real-named modifiers and leaves (background, border, Image,
// Canvas): modifiers are recorded elements, Image an "image" node, Canvas a node whose drawing calls
// are recorded as text.
package androidx.compose.foundation

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp

/** Who is scrolling, as a scrollable state's scroll takes it. */
/** The descriptive name app.mutation.DragPriority is the class. */
typealias MutatePriority = app.mutation.DragPriority

/** Compose foundation's opt-in mark for its experimental API. */
@RequiresOptIn
annotation class ExperimentalFoundationApi

fun Modifier.background(color: Color, shape: Shape = n0.O.a): Modifier = androidx.compose.foundation.a_2.b(this, color.packed, shape)

fun Modifier.border(width: Dp, color: Color, shape: Shape = n0.O.a): Modifier = a6.w_2.f(this, width.value, color.packed, shape)

/** The element of Modifier.border with a brush; the width in dp as a plain Float, the form the Java files call. */
class BorderModifierNodeElement(val width: Float, val brush: Any?, val shape: Shape) : ModifierNodeElement("border", Dp(width), brush, shape)

/** BorderModifierNodeElement(width, brush, shape) with the width as a Dp, as the Kotlin files write it. */
fun BorderModifierNodeElement(width: Dp, brush: Any?, shape: Shape) = BorderModifierNodeElement(width.value, brush, shape)

fun Image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier) {
    currentComposer.emitLeaf("image", contentDescription ?: painter.toString(), modifier)
}

fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    val scope = DrawScope()
    scope.onDraw()
    currentComposer.emitLeaf("canvas", scope.calls.joinToString(", "), modifier)
}
