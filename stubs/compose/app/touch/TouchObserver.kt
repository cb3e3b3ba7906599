// Compose foundation's text drag observer and its touch tracking, under the descriptive names the
// browser's pointer jobs use: trackTouches follows each touch gesture, telling the observer of the
// press (onDown), of a drag once the finger passes the touch slop (onStart, then onDrag with each
// move, onStop at the release) and of the release (onUp).
package app.touch

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

interface TouchObserver {
    fun onDown(point: Offset)
    fun onUp()
    fun onStart(startPoint: Offset)
    fun onDrag(delta: Offset)
    fun onStop()
}

fun CoroutineScope.trackTouches(scope: PointerInputScope, observer: TouchObserver) {
    launch {
        scope.awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false)
            observer.onDown(down.position)
            var dragging = false
            var travelled = Offset.Zero
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: continue
                if (!change.pressed) {
                    if (dragging) observer.onStop()
                    observer.onUp()
                    break
                }
                val delta = change.positionChange()
                if (!dragging) {
                    travelled += delta
                    if (travelled.getDistance() > scope.viewConfiguration.touchSlop) {
                        dragging = true
                        observer.onStart(down.position)
                        observer.onDrag(travelled)
                        change.consume()
                    }
                } else if (delta != Offset.Zero) {
                    observer.onDrag(delta)
                    change.consume()
                }
            }
        }
    }
}
