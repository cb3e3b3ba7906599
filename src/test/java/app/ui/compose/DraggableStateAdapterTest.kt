package app.ui.compose

import app.foundation.DeltaListener
import app.mutation.DragPriority
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DraggableStateAdapterTest {
    @Test
    fun aDragHandsItsDeltasToTheSliderWhileMarkedAsDragging() {
        val deltas = ArrayList<Float>()
        val adapter = DraggableStateAdapter(DeltaListener { deltas.add(it) })
        var draggingInside = false
        val block = object : app.emulator.callbacks.Function2 {
            override fun applyPair(scope: Any?, completion: Any?): Any {
                draggingInside = adapter.isDragging.value as Boolean
                (scope as ScopeDelegate).dragBy(3f)
                scope.dragBy(-1.5f)
                return Unit
            }
        }
        runBlocking {
            adapter.drag(DragPriority.UserInput, block)
        }
        assertTrue(draggingInside)
        assertEquals(listOf(3f, -1.5f), deltas)
        assertFalse(adapter.isDragging.value as Boolean)
    }
}
