/*
 * Handles one gesture: waits for the first down, sends an unconsumed primary-button mouse press to
 * handleMouseGesture with the shared ClickCounter, and sends any non-mouse press to
 * handleTouchGesture.
 */
package app.browser.coroutines

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.isPrimaryPressed
import app.gesture.ClickCounter
import app.pointer.awaitDown
import app.pointer.handleMouseGesture
import app.pointer.handleTouchGesture
import app.pointer.isMouseEvent
import app.selection.MouseObserver
import app.touch.TouchObserver

fun SyncBookmarksJob(
    mouseObserver: MouseObserver,
    clickCounter: ClickCounter,
    touchObserver: TouchObserver,
): suspend AwaitPointerEventScope.() -> Unit = {
    val event = awaitDown()
    // A primary mouse press that is not consumed yet starts a mouse gesture
    if (event.isMouseEvent() && event.buttons.isPrimaryPressed && event.changes.none { it.isConsumed }) {
        handleMouseGesture(mouseObserver, clickCounter, event)
    } else if (!event.isMouseEvent()) {
        handleTouchGesture(touchObserver, event)
    }
}
