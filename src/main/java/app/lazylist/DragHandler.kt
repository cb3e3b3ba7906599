package app.lazylist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The delta handler of one slot's draggable state in a ReorderState: each drag delta shifts the
 * slot's offset by that much, in the state's scope. layoutMetrics is the value the state was made
 * with, kept with the handler.
 */
class DragHandler(
    val state: ReorderState,
    val index: Int,
    val scope: CoroutineScope,
    val layoutMetrics: Float,
) : (Float) -> Unit {
    override fun invoke(delta: Float) {
        scope.launch { state.animateItemOffset(index, delta) }
    }
}
