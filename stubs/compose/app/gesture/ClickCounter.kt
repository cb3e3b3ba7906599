// Compose foundation's click counter of its selection gestures, under the descriptive name the
// browser's pointer jobs use: a press soon enough after the last one (within the double-tap timeout)
// and near it (within 100 px) counts one more click, else the count starts again at 1.
package app.gesture

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration

class ClickCounter(private val viewConfiguration: ViewConfiguration) {
    var clicks = 0
        private set
    private var previous: PointerInputChange? = null

    fun update(event: PointerEvent) {
        val last = previous
        val press = event.changes[0]
        clicks = if (last != null &&
            press.uptimeMillis - last.uptimeMillis < viewConfiguration.doubleTapTimeoutMillis &&
            (press.position - last.position).getDistance() < 100f
        ) clicks + 1 else 1
        previous = press
    }
}
