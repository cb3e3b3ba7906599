package app.reader.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer-input block that runs the swipe gesture tracking for every
 * gesture on the two given states.
 */
internal suspend fun PointerInputScope.pageLoadCoroutine(
    scrollOffsetInServer: MutableState<Float>,
    autoScrollDurationMs: MutableState<Long>,
) {
    // The block runs once per gesture; awaitEachGesture waits until every pointer is up before
    // starting the next run.
    awaitEachGesture { swipeGestureCoroutine(scrollOffsetInServer, autoScrollDurationMs) }
}
