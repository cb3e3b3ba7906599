/*
 * Runs ObserveStateJob inside awaitPointerEventScope, forwarding each event's non-mouse flag to
 * onTouchChange.
 */
package app.browser.coroutines

import androidx.compose.ui.input.pointer.PointerInputScope

fun RefreshStateJob(onTouchChange: (Boolean) -> Unit): suspend PointerInputScope.() -> Unit = {
    awaitPointerEventScope(ObserveStateJob(onTouchChange))
}
