// Stand-in for Compose's ScrollingLogic under the descriptive name app/menu's JsonWriterAdapter uses:
// a scrollable state on one axis. toDelta reads the axis from a packed offset, reverseIfNeeded turns
// it for a reversed direction, toOffset packs a delta on the axis, and animateVelocity is the fling,
// which has no frames here, so it consumes nothing and gives the velocity back as left.
package scroll

import androidx.compose.foundation.gestures.Orientation

interface ScrollTarget {
    fun isInProgress(): Boolean

    /** dispatchRawDelta(delta): the part of delta that was consumed */
    fun dispatchDelta(delta: Float): Float
}

class Transformer(val state: ScrollTarget, val orientation: Orientation, val reverseDirection: Boolean) {
    fun toDelta(offset: Long): Float =
        java.lang.Float.intBitsToFloat(if (orientation == Orientation.Horizontal) (offset shr 32).toInt() else offset.toInt())

    fun reverseIfNeeded(delta: Float): Float = if (reverseDirection) -delta else delta

    fun toOffset(delta: Float): Long {
        val bits = java.lang.Float.floatToRawIntBits(delta).toLong() and 0xffffffffL
        return if (orientation == Orientation.Horizontal) bits shl 32 else bits
    }

    suspend fun animateVelocity(velocity: Long): units.TimeValue = units.TimeValue(velocity)
}
