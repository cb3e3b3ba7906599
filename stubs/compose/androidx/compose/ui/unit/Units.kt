// Stand-in for Compose's units (androidx.compose.ui.unit): Dp, TextUnit (sp, packed as i6.d_2
// packs it), IntOffset, IntSize, Velocity, Constraints. Values only; nothing is laid out.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp) = value.compareTo(other.value)
    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun times(other: Float) = Dp(value * other)
    operator fun div(other: Float) = Dp(value / other)
    override fun toString() = "$value.dp"
}

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())

@JvmInline
value class TextUnit(val packedValue: Long) {
    val value: Float get() = Float.fromBits(packedValue.toInt())
}

val Int.sp: TextUnit get() = TextUnit(TextUnitKt.N(this))
val Float.sp: TextUnit get() = TextUnit(0x100000000L or (toRawBits().toLong() and 0xFFFFFFFFL))
val Double.sp: TextUnit get() = toFloat().sp

data class IntOffset(val x: Int, val y: Int)
data class IntSize(val width: Int, val height: Int)
data class Velocity(val x: Float, val y: Float) {
    companion object {
        val Zero = Velocity(0f, 0f)
    }
}

data class Constraints(val minWidth: Int = 0, val maxWidth: Int = Int.MAX_VALUE, val minHeight: Int = 0, val maxHeight: Int = Int.MAX_VALUE) {
    companion object {
        /** An unbounded maximum. */
        const val Infinity = Int.MAX_VALUE
    }
}

/** R8's name a1.k_2 is the class. */
typealias LayoutDirection = a1.k_2

/** Density: pixels per dp and per sp. */
interface Density {
    val density: Float
    val fontScale: Float get() = 1f
    fun Dp.toPx(): Float = value * density
    fun Float.toDp(): Dp = Dp(this / density)
    fun Int.toDp(): Dp = Dp(this / density)
}

fun Density(density: Float): Density = object : Density {
    override val density = density
}
