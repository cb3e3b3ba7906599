// Stand-in for Compose's gesture detectors (androidx.compose.foundation.gestures), written on the
// stand-in pointer input: taps, drags and each gesture read from awaitPointerEvent.
package androidx.compose.foundation.gestures

import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChange

/** The gesture Orientation (y.i0_2 and y.Orientation in the files are this enum). */
enum class Orientation { Vertical, Horizontal }

interface ScrollableState {
    suspend fun scroll(scrollPriority: MutatePriority = MutatePriority.Default, block: suspend ScrollScope.() -> Unit)
    fun dispatchRawDelta(delta: Float): Float
    val isScrollInProgress: Boolean
}

interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}

/** Runs block for each gesture: from the first press until every pointer is up. */
suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    while (true) {
        awaitPointerEventScope {
            block()
            while (currentEvent.changes.any { it.pressed }) awaitPointerEvent(PointerEventPass.Final)
        }
    }
}

suspend fun AwaitPointerEventScope.awaitFirstDown(
    requireUnconsumed: Boolean = true,
    pass: PointerEventPass = PointerEventPass.Main,
): PointerInputChange {
    while (true) {
        val event = awaitPointerEvent(pass)
        val down = event.changes.firstOrNull { if (requireUnconsumed) it.changedToDown() else it.changedToDownIgnoreConsumed() }
        if (down != null) return down
    }
}

/**
 * In this stub, onDoubleTap and onLongPress are never called and nothing is consumed, so every
 * press that ends in an unconsumed up is a tap; Compose waits for long presses and second taps.
 */
suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((Offset) -> Unit)? = null,
    onLongPress: ((Offset) -> Unit)? = null,
    onPress: suspend (Offset) -> Unit = {},
    onTap: ((Offset) -> Unit)? = null,
) {
    awaitEachGesture {
        val down = awaitFirstDown()
        onPress(down.position)
        while (true) {
            val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: continue
            if (change.changedToUpIgnoreConsumed()) {
                if (!change.isConsumed) onTap?.invoke(change.position)
                break
            }
        }
    }
}

/**
 * The drag starts on the first nonzero movement, with no touch slop, and onDragCancel is never
 * called; Compose waits until movement passes the touch slop and calls onDragCancel when the
 * gesture is cancelled.
 */
private suspend fun PointerInputScope.detectDrags(
    onDragStart: (Offset) -> Unit,
    onDragEnd: () -> Unit,
    onMove: (PointerInputChange, Offset) -> Unit,
) {
    awaitEachGesture {
        val down = awaitFirstDown(requireUnconsumed = false)
        var started = false
        while (true) {
            val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: continue
            if (change.changedToUpIgnoreConsumed()) {
                if (started) onDragEnd()
                break
            }
            val delta = change.positionChange()
            if (delta != Offset.Zero) {
                if (!started) {
                    started = true
                    onDragStart(down.position)
                }
                onMove(change, delta)
            }
        }
    }
}

/**
 * Any movement starts this drag, even a purely vertical one, which then reports an x amount of 0;
 * Compose starts it only once the horizontal slop is crossed.
 */
suspend fun PointerInputScope.detectHorizontalDragGestures(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onHorizontalDrag: (change: PointerInputChange, dragAmount: Float) -> Unit,
) = detectDrags(onDragStart, onDragEnd) { change, delta -> onHorizontalDrag(change, delta.x) }

suspend fun PointerInputScope.detectDragGestures(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onDrag: (change: PointerInputChange, dragAmount: Offset) -> Unit,
) = detectDrags(onDragStart, onDragEnd, onDrag)
