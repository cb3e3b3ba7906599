/*
 * Jumps the list, without animation, to the item at the current count value.
 */
package app.reader.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

suspend fun refreshCountJob(listState: LazyListState, count: State<Int>) {
    val n = count.value
    listState.scrollToItem(n)
}
