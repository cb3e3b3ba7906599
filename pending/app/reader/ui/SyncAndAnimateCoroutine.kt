package app.reader.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/**
 * Pointer-input block that feeds horizontal drags into [animatable] and
 * settles it when the drag ends or is cancelled, reporting to [addressFilter].
 */
internal suspend fun PointerInputScope.syncAndAnimateCoroutine(
    scope: CoroutineScope,
    rawPosition: MutableState<Float>,
    animatable: Animatable<Float, AnimationVector1D>,
    addressFilter: DragHandler,
) {
    // Horizontal callbacks start only past touch slop. Each drag finishes through exactly one of
    // onDragEnd or onDragCancel, and only the end path reports to addressFilter.
    detectHorizontalDragGestures(
        onDragEnd = DragEndAction(scope, rawPosition, animatable, addressFilter, 2),
        onDragCancel = DragCancelAction(scope, animatable, 2),
        onHorizontalDrag = HorizontalDragAction(rawPosition, animatable, scope, 1),
    )
}
