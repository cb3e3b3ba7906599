package app.reader.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUp
import app.reader.ui2.BadgeState

/**
 * Endless pointer-event loop that invokes [controller] whenever a pointer
 * of the current event is released.
 */
internal suspend fun AwaitPointerEventScope.collectLoopCoroutine(
    controller: BadgeState,
) {
    // Never returns on its own, so it ends only when the enclosing scope is cancelled.
    while (true) {
        val changes = awaitPointerEvent(PointerEventPass.Main).changes
        // Changes are not consumed, so other handlers still see the release. Several releases in
        // one event call controller once.
        if (changes.any { it.changedToUp() }) controller()
    }
}
