/*
 * Jumps the list to index only in catalog mode and only when items is not empty; otherwise it does
 * nothing.
 */
package app.reader.ui

import androidx.compose.foundation.lazy.LazyListState

suspend fun refreshCatalog(
    mode: LoadRequest,
    items: List<*>,
    listState: LazyListState,
    index: Int
) {
    if (mode == LoadRequest.Catalog && items.isNotEmpty()) {
        listState.scrollToItem(index)
    }
}
