package app.reader.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer-input block that invokes [action] on every tap.
 */
internal suspend fun PointerInputScope.progressCoroutine(
    action: () -> Unit,
) {
    // onTap fires only on release, and not if the press is cancelled or consumed.
    detectTapGestures(onTap = TapAction(1, action))
}
