/*
 * Turns a press and drag across the component into a 0 to 1 progress value, published in
 * progressState while the pointer is down. On release, the last value goes to the callback held in
 * targetState, and progressState is cleared to null.
 */
package app.reader.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class ProgressCollectSuspend(private val progressState: MutableState<Float?>, private val targetState: MutableState<(Float) -> Unit>) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        val down = awaitFirstDown(requireUnconsumed = false)
        // Dividing by at least 1 avoids division by zero on a zero-width layout, and clamping
        // keeps touches outside the bounds in range: x 150 on width 300 gives 0.5, and x -20 gives
        // 0.
        progressState.value = (down.position.x / size.width.toFloat().coerceAtLeast(1f)).coerceIn(0f, 1f)
        down.consume()
        var lastProgress = progressState.value
        // Track the pressed pointer until it is released or disappears from the event.
        while (true) {
            val change = awaitPointerEvent(PointerEventPass.Main).changes.firstOrNull { it.id == down.id }
            if (change != null) {
                lastProgress = (change.position.x / size.width.toFloat().coerceAtLeast(1f)).coerceIn(0f, 1f)
                progressState.value = lastProgress
                if (change.pressed) {
                    change.consume()
                    continue
                }
            }
            break
        }
        lastProgress?.let {
            targetState.value(it)
        }
        progressState.value = null
    }
}
