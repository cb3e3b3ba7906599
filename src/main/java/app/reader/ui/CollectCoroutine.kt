package app.reader.ui

import androidx.compose.ui.input.pointer.PointerInputScope
import app.reader.ui2.BadgeState

/**
 * Pointer-input block that runs [collectLoopCoroutine] for [controller].
 */
internal suspend fun PointerInputScope.collectCoroutine(
    controller: BadgeState,
) {
    // One scope for the whole lifetime, so the loop sees every event.
    awaitPointerEventScope { collectLoopCoroutine(controller) }
}
