package app.reader.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The pointer-input block of the read-aloud progress row (ReaderSettingsPanel.SettingsRow), as it
 * makes it: it runs [pageLoadCoroutine] (PageLoadCoroutine.kt) with the row's drag state and its
 * newest onValueChange.
 */
class PageLoadCoroutine(
    private val dragFraction: Any?,
    private val onValueChange: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : p5.e_2 {
    override fun h(first: Any?, second: Any?): Any? {
        val scope = first as PointerInputScope
        @Suppress("UNCHECKED_CAST")
        return suspend {
            scope.pageLoadCoroutine(dragFraction as MutableState<Float?>, onValueChange as State<p5.c_2>)
        }.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }
}
