/*
 * Builds an endless loop that reports, for each pointer event seen in the Initial pass, true when
 * the event does not come from a mouse.
 */
package app.browser.coroutines

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.pointer.isMouseEvent

internal fun ObserveStateJob(onTouchChange: (Boolean) -> Unit): suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        onTouchChange(!event.isMouseEvent())
    }
}
