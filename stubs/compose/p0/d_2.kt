// Stand-in for Compose's DrawScope under its R8 name p0.d_2 (androidx.compose.ui.graphics.drawscope.
// DrawScope is an alias of it): the drawing calls a Canvas or draw-modifier block makes are recorded
// as text, not drawn. The Java files call it R8's way (d() the size packed as m0.f_2 reads it, D(dp)
// the pixels, the static $default forms n drawLine, F drawRect, t0 drawRoundRect, N drawCircle, b0
// drawPath); the Kotlin files call the named members.
package p0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

open class d_2(@get:JvmName("sizeObject") val size: Size = Size(0f, 0f)) {
    val calls = ArrayList<String>()
    val center: Offset get() = Offset(size.width / 2, size.height / 2)

    /** The draw context (DrawScope.drawContext): its canvas records into [calls] too. */
    val drawContext: DrawContext = DrawContext(app.graphics.Canvas(calls))

    /** DrawContext: the canvas a draw block may draw on directly. */
    class DrawContext(val canvas: app.graphics.Canvas)

    private var context: app.storage.s_2? = null

    /** drawContext as R8's I() gives it to the Java files: app.storage.s_2 over the same canvas, of this scope's size. */
    fun I(): app.storage.s_2 = context ?: app.storage.s_2(drawContext.canvas, d()).also { context = it }

    fun drawRect(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size, style: DrawStyle = Fill) {
        calls.add("rect " + color.toString())
    }

    fun drawCircle(color: Color, radius: Float = 0f, center: Offset = this.center, style: DrawStyle = Fill) {
        calls.add("circle " + color.toString())
    }

    fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float = 0f) {
        calls.add("line " + color.toString())
    }

    /** The size, width in the high 32 bits and height in the low (as m0.f_2 reads it). */
    fun d(): Long = (java.lang.Float.floatToRawIntBits(size.width).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(size.height).toLong() and 0xffffffffL)

    /** getSize() as the Java files read it: the packed size. */
    fun getSize(): Long = d()

    /** Dp to pixels; the stand-in lays nothing out, so one dp is one pixel. */
    fun D(dp: Float): Float = dp

    fun toPx(dp: Float): Float = dp

    companion object {
        private fun color(packed: Long) = n0.v_2.i(packed)

        /** drawLine$default(color, start, end, strokeWidth, cap, mask) */
        @JvmStatic
        fun n(scope: d_2, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) {
            scope.calls.add("line " + color(color))
        }

        @JvmStatic
        fun drawLine(scope: d_2, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) =
            n(scope, color, start, end, strokeWidth, cap, mask)

        /** drawRect$default(color, topLeft, size, alpha, style, colorFilter, mask) */
        @JvmStatic
        fun F(scope: d_2, color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, colorFilter: Any?, mask: Int) {
            scope.calls.add("rect " + color(color))
        }

        @JvmStatic
        fun drawRect(scope: d_2, color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, colorFilter: Any?, mask: Int) =
            F(scope, color, topLeft, size, alpha, style, colorFilter, mask)

        /** drawRoundRect$default(color, topLeft, size, cornerRadius, style, mask) */
        @JvmStatic
        fun t0(scope: d_2, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, mask: Int) {
            scope.calls.add("roundRect " + color(color))
        }

        @JvmStatic
        fun drawRoundRect(scope: d_2, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, mask: Int) =
            t0(scope, color, topLeft, size, cornerRadius, style, mask)

        /** drawCircle$default(color, radius, center, style, mask) */
        @JvmStatic
        fun N(scope: d_2, color: Long, radius: Float, center: Long, style: Any?, mask: Int) {
            scope.calls.add("circle " + color(color))
        }

        /** drawPath$default(path, color, style, mask) */
        @JvmStatic
        fun b0(scope: d_2, path: Any?, color: Long, style: Any?, mask: Int) {
            scope.calls.add("path " + color(color))
        }

        @JvmStatic
        fun drawPath(scope: d_2, path: Any?, color: Long, style: Any?, mask: Int) = b0(scope, path, color, style, mask)
    }
}
