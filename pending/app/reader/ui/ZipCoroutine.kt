package app.reader.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.translate.TranslateViewModel

/**
 * Pointer-input block that reports drag start, end, cancel and movement
 * through the given states and [drag].
 */
internal suspend fun PointerInputScope.zipCoroutine(
    dragOffsetFraction: MutableState<Float>,
    updateIsDragging: MutableState<Boolean>,
    drag: TranslateViewModel,
) {
    // onDragStart fires after touch slop. Each drag then ends in exactly one of onDragEnd or
    // onDragCancel, so both must leave dragOffsetFraction consistent.
    detectDragGestures(
        onDragStart = DragStartAction(dragOffsetFraction, 3),
        onDragEnd = DragEndAction(this, drag, dragOffsetFraction, updateIsDragging, 3),
        onDragCancel = GestureCancelAction(dragOffsetFraction, 7),
        onDrag = DragAction(dragOffsetFraction, 1),
    )
}
