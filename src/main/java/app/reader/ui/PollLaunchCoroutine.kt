/*
 * Turns each press into one version call, then passes that pointer's movement deltas to reader
 * until it lifts.
 */
package app.reader.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer-input block that runs [pollFlowCoroutine] for every gesture.
 */
internal suspend fun PointerInputScope.pollLaunchCoroutine(
    version: () -> Unit,
    reader: (Offset) -> Unit,
) {
    // awaitEachGesture starts the next round only after all pointers are up.
    awaitEachGesture { pollFlowCoroutine(version, reader) }
}
