// The reorderable list library's scroller and item composables, which R8 merged into app.util2 and
// app/util2 ViewUtils.kt calls there: rememberScroller gives one scroller a list state
// (lazylist.ScrollController, which scrolls nothing as nothing is laid out); reorderableCollectionItem
// composes an item's content in a box with the item's modifier, telling it whether it is dragged.
package app.util2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

object Scrollers {
    /** rememberScroller(state, pixelAmountProvider): one scroller per list state, in the composition's scope. */
    @Composable
    fun rememberScroller(state: LazyListState, pixelAmountProvider: () -> Float): lazylist.ScrollController {
        val scope = rememberCoroutineScope()
        return remember(state, scope) { lazylist.ScrollController(scope) }
    }
}

object ReorderableItems {
    /** ReorderableItem: the item's content in a box with the item's modifier, told whether it is dragged. */
    @Composable
    fun reorderableCollectionItem(
        state: reorder.ReorderableListState,
        key: Any,
        modifier: Modifier,
        dragging: Boolean,
        content: @Composable (isDragging: Boolean) -> Unit,
    ) {
        Box(modifier) { content(dragging) }
    }
}
