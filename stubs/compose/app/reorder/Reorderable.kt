// The reorderable list library's state and item scope under the names app/util2 TypefaceLoader.2.kt
// imports them by: the list state is reorder.ReorderableListState; an item's scope holds the state,
// the item's key and its position (read when asked).
package app.reorder

import androidx.compose.ui.geometry.Offset

typealias ReorderableListState = reorder.ReorderableListState

class ReorderableItemScope(
    val state: ReorderableListState,
    val key: Any,
    val itemPositionProvider: () -> Offset,
) : app.lazylist.ReorderableItemScope
