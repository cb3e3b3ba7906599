/*
 * Holds per-slot layout data and drag offsets for a reorderable list, and decides where a released
 * item settles. moveItem takes the item's position as its offset plus its laid-out start and
 * builds a SwapMatcher for the direction of travel. findSwapTarget then scans the slots from one
 * end through forwardEnd or backwardEnd. The slot it returns sets the final offset, and onSettle
 * receives the source and target indices.
 */
package app.lazylist

class ReorderState(
    count: Int,
    layoutMetrics: Float,
    val onDragStarted: () -> Unit,
    val onSettle: (Int, Int) -> Boolean,
    scope: kotlinx.coroutines.CoroutineScope,
    val orientation: y.i0_2,
    val layoutDirection: a1.k_2,
) {
    /**
     * Starts with count zeroed entries, so every offset and size reads as 0 until an entry is
     * replaced.
     */
    val itemInfos = ArrayList<SectionScope>(count).also {
        repeat(count) { _ -> it.add(SectionScope(0f, 0)) }
    }

    /**
     * One per slot, starting at 0f; moveItem adds this value to the slot's laid-out offset.
     */
    val offsets: e0.p_2<v.d_2<Float, *>> =
        e0.p_2<v.d_2<Float, *>>().also { it.addAll(List(count) { _ -> v.e_2.a(0f) }) }

    // Cleared when a move settles.
    val draggingItem: U.W_2<Int?> = U.d_2.N(null, U.P.m)

    // Cleared when a move settles.
    val swapTarget: U.W_2<Int?> = U.d_2.N(null, U.P.m)

    val hasDragging: U.Q0_2<Boolean> = U.d_2.F { draggingItem.value != null }

    // One per slot.
    val dragHandlers: e0.p_2<y.m> = e0.p_2<y.m>().also { list ->
        list.addAll(List(count) { index ->
            y.m(DragHandler(this, index, scope, layoutMetrics))
        })
    }

    //  Animates the released item onto the first slot it overlaps along the
    //  direction of travel and then reports the move through [onSettle]; with no
    //  such slot it animates back to zero.
    suspend fun moveItem(index: Int, velocity: Float) {
        val startStatus = itemInfos[index].offset
        val endStatus = itemInfos[index].offset + itemInfos[index].size
        val size = itemInfos[index].size
        // Example: laid-out offset 100, size 50 and offset value -30 give curStatus 70 and
        // endOffset 120.
        val curStatus = (offsets[index].e.value as Number).toFloat() + itemInfos[index].offset
        val endOffset = size + curStatus
        val findComparator: ((Int, SectionScope) -> Boolean)? =
            when {
                // Moving back passes the span from the current start to the original start; moving
                // forward passes the span from the original end to the new end.
                curStatus < startStatus -> SwapMatcher(curStatus, startStatus, index, 0)
                curStatus > startStatus -> SwapMatcher(endStatus, endOffset, index, 1)
                else -> null
            }
        val targetIndex = findSwapTarget(findComparator, curStatus, startStatus)
        // Cleared before the final offset is set, so hasDragging turns false as soon as the item
        // is released.
        draggingItem.value = null
        if (targetIndex == null) {
            offsets[index].d(0f, itemAnimationSpec, velocity)
            swapTarget.value = null
            return
        }
        var distance = itemInfos[targetIndex].offset - itemInfos[index].offset
        // Forward moves align ends instead of starts: offset 100 and size 50 moving onto a target
        // at 200 with size 80 gives 280 - 150 = 130.
        if (distance > 0f) {
            distance =
                itemInfos[targetIndex].size + itemInfos[targetIndex].offset -
                    (itemInfos[index].size + itemInfos[index].offset)
        }
        offsets[index].d(distance, itemAnimationSpec, velocity)
        onSettle(index, targetIndex)
        swapTarget.value = null
    }

    private fun forwardEnd(match: (Int, SectionScope) -> Boolean): Int? =
        itemInfos.indices
            .firstOrNull { i -> match(i, itemInfos[i]) }

    private fun backwardEnd(match: (Int, SectionScope) -> Boolean): Int? =
        itemInfos.indices
            .reversed()
            .firstOrNull { targetIndex ->
                match(targetIndex, itemInfos[targetIndex])
            }

    private fun findSwapTarget(
        match: ((Int, SectionScope) -> Boolean)?,
        curStatus: Float,
        startStatus: Float,
    ): Int? =
        when {
            match == null -> null
            // Horizontal right-to-left layout swaps which end the scan starts from.
            orientation == y.i0_2.Horizontal &&
                layoutDirection == a1.k_2.Rtl ->
                when {
                    curStatus < startStatus -> backwardEnd(match)
                    curStatus > startStatus -> forwardEnd(match)
                    else -> null
                }
            // Backward moves take the lowest matching slot and forward moves take the highest.
            curStatus < startStatus -> forwardEnd(match)
            curStatus > startStatus -> backwardEnd(match)
            else -> null
        }
}
