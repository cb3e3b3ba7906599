// Stand-in for Compose's graphics (androidx.compose.ui.graphics): Color packed as n0.O packs it,
// shapes (n0.N_2), brushes, images and painters: values that nodes record; nothing is drawn.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

@JvmInline
value class Color(val value: ULong) {
    val packed: Long get() = value.toLong()
    fun copy(alpha: Float): Color = Color(n0.v_2.b(alpha, packed).toULong())
    override fun toString() = n0.v_2.i(packed)

    companion object {
        val Black = Color(n0.v_2.b.toULong())
        val White = Color(n0.v_2.d.toULong())
        val Transparent = Color(n0.v_2.g.toULong())
        val Unspecified = Color(n0.v_2.c.toULong())
        val Red = Color(0xFFFF0000L)
        val Gray = Color(0xFF888888L)
    }
}

fun Color(color: Long): Color = Color(n0.O.d(color).toULong())
fun Color(color: Int): Color = Color(n0.O.c(color).toULong())
fun Color.toArgb(): Int = n0.O.v(packed)

typealias Shape = n0.U_2

val RectangleShape: Shape get() = n0.O.a

/** A brush of one colour. */
typealias SolidColor = n0.W_2

fun SolidColor(color: Color): SolidColor = n0.W_2(color.packed)

/** A bitmap as Compose holds it (n0.h_2 is its R8 name). */
open class ImageBitmap(@JvmField val bitmap: android.graphics.Bitmap)

/** The bitmap as an ImageBitmap: an AndroidImageBitmap (n0.h_2), as the Java files cast it. */
fun android.graphics.Bitmap.asImageBitmap(): ImageBitmap = n0.h_2(this)

/** GraphicsLayerScope: R8's n0.Q is the class. */
typealias GraphicsLayerScope = n0.Q

/** graphicsLayer { }: recorded only (the block, a function of the layer scope, is not run). */
fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit = {}): Modifier = this then androidx.compose.ui.node.ModifierNodeElement("graphicsLayer")
