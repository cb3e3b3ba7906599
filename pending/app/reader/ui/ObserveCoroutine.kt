package app.reader.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.browser.BrowserHost
import app.gesture.LongPressAction
import app.gesture.TapHandler

/**
 * Pointer-input block that handles long presses and taps for [repository].
 */
internal suspend fun PointerInputScope.observeCoroutine(
    repository: BrowserHost,
) {
    // When onLongPress is set, a press held past the long-press timeout triggers it and no tap
    // follows.
    detectTapGestures(
        onLongPress = LongPressAction(14),
        onTap = TapHandler(2, repository),
    )
}
