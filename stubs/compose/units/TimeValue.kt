// Stand-in for Compose's Velocity under the descriptive name app/menu's JsonWriterAdapter uses: two
// floats packed in one long (x high, y low); minus subtracts each axis.
package units

class TimeValue(val packed: Long) {
    val x: Float get() = java.lang.Float.intBitsToFloat((packed shr 32).toInt())
    val y: Float get() = java.lang.Float.intBitsToFloat(packed.toInt())

    operator fun minus(other: TimeValue): TimeValue = TimeValue(
        (java.lang.Float.floatToRawIntBits(x - other.x).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(y - other.y).toLong() and 0xffffffffL),
    )
}
