package app.lazylist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ReorderStateTest {
    private val settled = ArrayList<Pair<Int, Int>>()

    /** Three slots of 50 px one under the other, or side by side in direction. */
    private fun state(orientation: y.i0_2 = y.i0_2.Vertical, direction: a1.k_2 = a1.k_2.Ltr) =
        ReorderState(3, 0f, {}, { from, to -> settled.add(from to to) }, CoroutineScope(Dispatchers.Unconfined), orientation, direction)
            .also { s -> s.itemInfos.forEachIndexed { i, info -> info.offset = 50f * i; info.size = 50 } }

    private fun ReorderState.offset(index: Int) = (offsets[index].e.value as Number).toFloat()

    @Test
    fun aDraggedItemSettlesOnTheLastSlotItPassedAndReportsTheMove() = runBlocking {
        val state = state()
        state.draggingItem.value = 0
        state.dragHandlers[0].onDelta(40f)
        state.dragHandlers[0].onDelta(20f)
        assertEquals(60f, state.offset(0), 0f)
        assertTrue(state.hasDragging.value)

        state.moveItem(0, 0f)

        // Its end passed slot 1's end (100) but not slot 2's (150): it ends aligned with slot 1.
        assertEquals(listOf(0 to 1), settled)
        assertEquals(50f, state.offset(0), 0f)
        assertFalse(state.hasDragging.value)
        assertNull(state.swapTarget.value)
    }

    @Test
    fun anItemThatPassedNoSlotGoesBackAndNothingMoves() = runBlocking {
        val state = state()
        state.dragHandlers[2].onDelta(-30f)
        state.moveItem(2, 0f)
        assertEquals(emptyList<Pair<Int, Int>>(), settled)
        assertEquals(0f, state.offset(2), 0f)
    }

    @Test
    fun backwardTravelTakesTheFirstSlotPassedAndTheLastInHorizontalRtl() = runBlocking {
        val ltr = state(y.i0_2.Horizontal)
        ltr.dragHandlers[2].onDelta(-100f)
        ltr.moveItem(2, 0f)
        val rtl = state(y.i0_2.Horizontal, a1.k_2.Rtl)
        rtl.dragHandlers[2].onDelta(-100f)
        rtl.moveItem(2, 0f)
        assertEquals(listOf(2 to 0, 2 to 1), settled)
        assertEquals(-100f, ltr.offset(2), 0f)
        assertEquals(-50f, rtl.offset(2), 0f)
    }
}
