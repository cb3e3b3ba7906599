// Stand-in for Compose's DrawScope (androidx.compose.ui.graphics.drawscope): the class is p0.d_2,
// its R8 name; the drawing calls a Canvas block makes are recorded as text, not drawn.
package androidx.compose.ui.graphics.drawscope

open class DrawStyle
object Fill : DrawStyle()
class Stroke(val width: Float = 0f) : DrawStyle()

typealias DrawScope = p0.d_2
