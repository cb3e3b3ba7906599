package app.reader.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The scroll effect of the read-aloud text list (ReaderSettingsPanel.renderSuggestions), which
 * runs again when the line being read, the number of lines or the compact form changes: it
 * scrolls the list to the line being read (its rows follow the header and the header's space),
 * and leaves the list where it is while no line is.
 */
class EngineItemCallback(
    private val compact: Boolean,
    private val highlightIndex: Int,
    private val listState: LazyListState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : p5.e_2 {
    override fun h(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend {
            if (highlightIndex >= 0) listState.animateScrollToItem(highlightIndex + 2)
        }.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }
}
