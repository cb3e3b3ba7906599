// Compose foundation's selection gesture steps, under the descriptive names app/browser/coroutines
// imports: the check of a pointer event's kind (a mouse event when each of its changes comes from a
// mouse), the wait for a press, and the mouse and touch selections that follow it.
package app.pointer

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.platform.AndroidViewConfiguration
import app.gesture.ClickCounter
import app.selection.MouseObserver
import app.touch.TouchObserver

fun PointerEvent.isMouseEvent(): Boolean = changes.isNotEmpty() && changes.all { it.type == PointerType.Mouse }

/** Waits for an event in which every pointer has just gone down (Compose foundation's awaitDown). */
suspend fun AwaitPointerEventScope.awaitDown(): PointerEvent {
    var event: PointerEvent
    do {
        event = awaitPointerEvent(PointerEventPass.Main)
    } while (!event.changes.all { it.changedToDownIgnoreConsumed() })
    return event
}

/**
 * A mouse selection from its press: the click counter counts the press, the observer is told where
 * the selection starts and, while the button stays down, where it is dragged; then that it is done.
 */
suspend fun AwaitPointerEventScope.handleMouseGesture(observer: MouseObserver, clickCounter: ClickCounter, down: PointerEvent) {
    val press = down.changes[0]
    clickCounter.update(down)
    if (!observer.onStart(press.position, clickCounter.clicks)) return
    press.consume()
    while (true) {
        val change = awaitPointerEvent().changes.firstOrNull { it.id == press.id } ?: continue
        if (!change.pressed) break
        if (change.positionChange() != Offset.Zero && observer.onDrag(change.position, clickCounter.clicks)) change.consume()
    }
    observer.onDragDone()
}

/**
 * A touch selection from its press: once the finger has been held down past the long-press timeout
 * without passing the touch slop, the observer is told it starts there, then each move, and at the
 * release that it stops. A finger lifted or moved away earlier starts no selection.
 */
suspend fun AwaitPointerEventScope.handleTouchGesture(observer: TouchObserver, down: PointerEvent) {
    val press = down.changes[0]
    val configuration = AndroidViewConfiguration(density)
    while (true) {
        val change = awaitPointerEvent().changes.firstOrNull { it.id == press.id } ?: continue
        if (!change.pressed || (change.position - press.position).getDistance() > configuration.touchSlop) return
        if (change.uptimeMillis - press.uptimeMillis >= configuration.longPressTimeoutMillis) break
    }
    observer.onStart(press.position)
    while (true) {
        val change = awaitPointerEvent().changes.firstOrNull { it.id == press.id } ?: continue
        if (!change.pressed) break
        val delta = change.positionChange()
        if (delta != Offset.Zero) {
            observer.onDrag(delta)
            change.consume()
        }
    }
    observer.onStop()
}
