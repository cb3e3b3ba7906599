package app.reader.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange

/**
 * One gesture: waits for the first down, invokes [version], then follows
 * that pointer until it is lifted, consuming each non-zero movement and
 * passing it to [reader].
 */
internal suspend fun AwaitPointerEventScope.pollFlowCoroutine(
    version: () -> Unit,
    reader: (Offset) -> Unit,
) {
    // With the default setting, this waits for a down that is not already consumed; version runs
    // before any movement is reported.
    val down = awaitFirstDown()
    version()
    val pointerId = down.id
    while (true) {
        // Only the first pointer is tracked. If it is missing or lifted, the gesture ends.
        val change = awaitPointerEvent(PointerEventPass.Main).changes.firstOrNull { it.id == pointerId }
        if (change == null || !change.pressed) return
        val delta = change.positionChange()
        if (delta != Offset.Zero) {
            // Consuming stops outer handlers from also moving; zero deltas are left unconsumed.
            change.consume()
            reader(delta)
        }
    }
}
