// Stand-in for Compose's DrawScope (androidx.compose.ui.graphics.drawscope): the drawing calls a
// Canvas block makes are recorded as text, not drawn.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

open class DrawStyle
object Fill : DrawStyle()
class Stroke(val width: Float = 0f) : DrawStyle()

class DrawScope(val size: Size = Size(0f, 0f)) {
    val calls = ArrayList<String>()
    val center: Offset get() = androidx.compose.ui.geometry.Offset(size.width / 2, size.height / 2)
    fun drawRect(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size, style: DrawStyle = Fill) {
        calls.add("rect " + color.toString())
    }
    fun drawCircle(color: Color, radius: Float = 0f, center: Offset = this.center, style: DrawStyle = Fill) {
        calls.add("circle " + color.toString())
    }
    fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float = 0f) {
        calls.add("line " + color.toString())
    }
}
