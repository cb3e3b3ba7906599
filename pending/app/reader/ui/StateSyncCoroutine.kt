package app.reader.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/**
 * Pointer-input block that feeds horizontal drags into [animatable] and
 * settles it when the drag ends or is cancelled.
 */
internal suspend fun PointerInputScope.stateSyncCoroutine(
    scope: CoroutineScope,
    rawPosition: MutableState<Float>,
    animatable: Animatable<Float, AnimationVector1D>,
    onConfirm: () -> Unit,
) {
    // Callbacks fire only after horizontal touch slop is passed, and each drag ends in exactly one
    // of onDragEnd or onDragCancel.
    detectHorizontalDragGestures(
        onDragEnd = DragEndAction(scope, rawPosition, animatable, onConfirm),
        onDragCancel = DragCancelAction(scope, animatable, 1),
        onHorizontalDrag = HorizontalDragAction(rawPosition, animatable, scope, 0),
    )
}
