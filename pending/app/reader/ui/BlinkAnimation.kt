/*
 * Runs a batch action with the background flag true and blinkJob false, holds that for at least
 * 900 ms, then sets blinkJob true for 1.4 seconds.
 */
package app.reader.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import app.data.BatchAction
import kotlinx.coroutines.delay

suspend fun blinkAnimation(
    action: BatchAction,
    operation: Set<*>,
    background: MutableState<Boolean>,
    blinkJob: MutableState<Boolean>
) {
    var enabled by background
    var icon by blinkJob
    enabled = true
    icon = false
    val start = System.currentTimeMillis()
    action.execute(operation)
    // Example: a 300 ms action waits 600 ms more, and a 1,200 ms action waits nothing.
    val elapsed = System.currentTimeMillis() - start
    // keep the busy state visible for at least 900 ms
    if (elapsed < 900) delay(900 - elapsed)
    enabled = false
    icon = true
    delay(1_400)
    icon = false
}
