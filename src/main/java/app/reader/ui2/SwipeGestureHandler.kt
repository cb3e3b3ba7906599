package app.reader.ui2

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * A custom engine row's swipe (SearchEngineScreens.CustomEngineRow's pointerInput block): a drag
 * moves the row within -revealWidth..0 (ScrollOffsetAction 1), its end snaps it open or shut
 * (ResetOffsetAction 1).
 */
class SwipeGestureHandler(
    private val revealWidth: Float,
    private val offset: U.W_2<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : app.emulator.callbacks.Function2 {
    private val block: suspend PointerInputScope.() -> Unit = {
        detectHorizontalDragGestures(onDragEnd = { ResetOffsetAction(revealWidth, offset, 1).invoke() }) { change, amount ->
            ScrollOffsetAction(revealWidth, offset, 1).h(change, amount)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun applyPair(scope: Any?, continuation: Any?): Any? =
        (block as (Any?, Any?) -> Any?).invoke(scope, continuation)
}
