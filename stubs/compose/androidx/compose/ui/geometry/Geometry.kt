// Stand-in for Compose's geometry (androidx.compose.ui.geometry): Offset (two floats packed in a
// long, as m0.c_2 keeps it), Size, Rect, RoundRect.
package androidx.compose.ui.geometry

@JvmInline
value class Offset(val packedValue: Long) {
    val x: Float get() = m0.c_2.d(packedValue)
    val y: Float get() = m0.c_2.e(packedValue)
    operator fun plus(other: Offset) = Offset(x + other.x, y + other.y)
    operator fun minus(other: Offset) = Offset(x - other.x, y - other.y)
    operator fun times(factor: Float) = Offset(x * factor, y * factor)
    fun getDistance(): Float = kotlin.math.sqrt(x * x + y * y)
    fun copy(x: Float = this.x, y: Float = this.y) = Offset(x, y)
    override fun toString() = "Offset($x, $y)"

    companion object {
        val Zero = Offset(0f, 0f)
    }
}

fun Offset(x: Float, y: Float): Offset =
    Offset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))

data class Size(val width: Float, val height: Float)

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top
    operator fun contains(offset: Offset) = offset.x >= left && offset.x < right && offset.y >= top && offset.y < bottom
    val center: Offset get() = Offset(left + width / 2f, top + height / 2f)

    /** center packed in a long, as the Java files read it */
    fun getCenter(): Long = center.packedValue

    /** contains(offset) with the offset packed in a long, as the Java files call it */
    fun contains(packedOffset: Long): Boolean = contains(Offset(packedOffset))
}

/** A corner's radii along x and y. */
data class CornerRadius(val x: Float, val y: Float)

/** A rectangle with the same corner radii at each corner. */
data class RoundRect(val left: Float, val top: Float, val right: Float, val bottom: Float, val radiusX: Float, val radiusY: Float) {
    val topLeftCornerRadius: CornerRadius get() = CornerRadius(radiusX, radiusY)
    val topRightCornerRadius: CornerRadius get() = CornerRadius(radiusX, radiusY)
    val bottomRightCornerRadius: CornerRadius get() = CornerRadius(radiusX, radiusY)
    val bottomLeftCornerRadius: CornerRadius get() = CornerRadius(radiusX, radiusY)
}
