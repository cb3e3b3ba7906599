// Stand-in for Compose's NestedScrollConnection under the descriptive name app/menu's
// JsonWriterAdapter implements: handleScroll is onPostScroll (consumed, available, source; offsets
// packed as longs) and handleVelocity onPostFling. The stand-in dispatches no nested scroll.
package nestedscroll

interface MenuCallback {
    fun handleScroll(consumed: Long, proposedOffset: Long, allowedDirections: Int): Long

    suspend fun handleVelocity(consumed: Long, initialVelocity: Long): units.TimeValue
}
