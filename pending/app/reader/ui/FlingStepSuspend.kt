/*
 * Runs horizontal drag detection on the given pointer scope, giving the scope, scrollState and
 * velocity to both the drag-start and per-delta handlers, while cancel and end keep the library
 * defaults.
 */
package app.reader.ui

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class FlingStepSuspend(private val scrollState: app.sync.B0_2, private val velocity: Float) {
    suspend operator fun invoke(scope: PointerInputScope) {
        scope.detectHorizontalDragGestures(
            onDragStart = ScrollDragStart(scope, scrollState, velocity),
            onHorizontalDrag = ScrollDragHandler(scope, scrollState, velocity)
        )
    }
}
