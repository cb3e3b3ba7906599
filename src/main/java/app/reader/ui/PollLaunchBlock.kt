package app.reader.ui

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The pointer-input block of the reader's speed host (ReaderPanel), as it makes it: it runs
 * [pollLaunchCoroutine] (PollLaunchCoroutine.kt) with the host's first callback at each press and
 * each move handed to the offset clamp.
 */
class PollLaunchCoroutine(
    private val version: p5.a_2,
    private val reader: p5.c_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : p5.e_2 {
    override fun h(first: Any?, second: Any?): Any? {
        val scope = first as PointerInputScope
        @Suppress("UNCHECKED_CAST")
        return suspend {
            scope.pollLaunchCoroutine({ version.d() }) { reader.k(m0.c_2(it.packedValue)) }
        }.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }
}
