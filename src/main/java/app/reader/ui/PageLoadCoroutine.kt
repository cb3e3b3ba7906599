package app.reader.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer-input block that runs the swipe gesture tracking for every
 * gesture on the two given states.
 */
internal suspend fun PointerInputScope.pageLoadCoroutine(
    dragFraction: MutableState<Float?>,
    onValueChange: State<p5.c_2>,
) {
    // The block runs once per gesture; awaitEachGesture waits until every pointer is up before
    // starting the next run.
    awaitEachGesture { swipeGestureCoroutine(dragFraction, onValueChange) }
}

/**
 * One press on the read-aloud progress row (ReaderSettingsPanel.SettingsRow): the row's fraction
 * under the finger is shown while it moves, and where it is lifted is handed to the newest
 * onValueChange; then the row shows the player's progress again.
 */
internal suspend fun AwaitPointerEventScope.swipeGestureCoroutine(
    dragFraction: MutableState<Float?>,
    onValueChange: State<p5.c_2>,
) {
    val down = awaitFirstDown()
    fun fraction(x: Float) = if (size.width > 0) (x / size.width).coerceIn(0f, 1f) else 0f
    var value = fraction(down.position.x)
    dragFraction.value = value
    while (true) {
        val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: continue
        value = fraction(change.position.x)
        if (!change.pressed) break
        dragFraction.value = value
    }
    onValueChange.value.k(value)
    dragFraction.value = null
}
