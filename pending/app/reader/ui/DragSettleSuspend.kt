/*
 * Runs horizontal drag detection on the given pointer scope. Drag start, each horizontal delta,
 * cancel and end go to callback objects that all share offsetState, and the end callback also gets
 * onStart and onEnd.
 */
package app.reader.ui

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class DragSettleSuspend(private val offsetState: MutableState<Float>, private val onStart: () -> Unit, private val onEnd: () -> Unit) {
    suspend operator fun invoke(scope: PointerInputScope) {
        // detectHorizontalDragGestures keeps waiting for gestures, so invoke returns only when the
        // pointer input coroutine is cancelled.
        scope.detectHorizontalDragGestures(
            onDragStart = DragStartAction(offsetState, 2),
            onDragEnd = ActionLambda(scope, onStart, onEnd, offsetState, 0),
            onDragCancel = DragCancelAction(offsetState, 6),
            onHorizontalDrag = DragDeltaAction(offsetState, 0)
        )
    }
}
