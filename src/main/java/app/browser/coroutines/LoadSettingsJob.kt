/*
 * Builds a pointer-input block that runs trackTouches with its own PointerInputScope and
 * touchObserver; coroutineScope makes it wait for any launched children.
 */
package app.browser.coroutines

import androidx.compose.ui.input.pointer.PointerInputScope
import app.touch.TouchObserver
import app.touch.trackTouches
import kotlinx.coroutines.coroutineScope

internal fun LoadSettingsJob(touchObserver: TouchObserver): suspend PointerInputScope.() -> Unit = {
    val pointerScope = this
    coroutineScope { trackTouches(pointerScope, touchObserver) }
}
