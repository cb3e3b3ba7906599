package app.reader.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The pointer input of the reader's listen-from-here chip (ReaderSettingsPanel.ListenFromHereRow):
 * each press on it, consumed or not, runs the chip's second callback (the one the speed host runs
 * at a press); the click itself is the chip's clickable.
 */
class ListenFromHereGesture(
    private val onPress: p5.a_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : p5.e_2 {
    override fun h(first: Any?, second: Any?): Any? {
        val scope = first as PointerInputScope
        @Suppress("UNCHECKED_CAST")
        return suspend {
            scope.awaitEachGesture {
                awaitFirstDown(requireUnconsumed = false)
                onPress.d()
            }
        }.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }
}
