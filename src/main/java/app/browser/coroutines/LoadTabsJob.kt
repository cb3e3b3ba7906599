/*
 * Builds a pointer-input block that handles each gesture with SyncBookmarksJob, sharing one
 * ClickCounter, built from the scope's viewConfiguration, across every gesture of the block.
 */
package app.browser.coroutines

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import app.gesture.ClickCounter
import app.selection.MouseObserver
import app.touch.TouchObserver

internal fun LoadTabsJob(
    mouseObserver: MouseObserver,
    touchObserver: TouchObserver,
): suspend PointerInputScope.() -> Unit = {
    val clickCounter = ClickCounter(viewConfiguration)
    awaitEachGesture(SyncBookmarksJob(mouseObserver, clickCounter, touchObserver))
}
