// Stand-in for Compose's lazy grid DSL (androidx.compose.foundation.lazy.grid): LazyVerticalGrid
// composes every item its content declares, as LazyColumn does (nothing is laid out in cells); the
// columns are kept with the grid node.
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

typealias LazyGridScope = C.j_2
typealias LazyGridItemScope = C.d_2

/** How a vertical grid makes its columns: a fixed count, or as many as fit at minSize each. */
sealed class GridCells {
    data class Fixed(val count: Int) : GridCells()
    data class Adaptive(val minSize: Dp) : GridCells()
}

/** A laid-out grid item, as a grid's layout info gives it. */
interface LazyGridItemInfo {
    val index: Int
    val key: Any
    val offset: IntOffset
    val size: IntSize
}

fun LazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier = Modifier,
    content: LazyGridScope.() -> Unit,
) = LazyListIntervalContent.compose(modifier then ModifierNodeElement("columns", columns), content, Composer.current!!)

fun <T> LazyGridScope.items(items: List<T>, key: ((T) -> Any)? = null, itemContent: LazyGridItemScope.(T) -> Unit) =
    items(items.size, key?.let { k -> { i: Int -> k(items[i]) } }, null,
        { scope: LazyGridItemScope, i: Int, _: Any?, _: Any? -> scope.itemContent(items[i]) })
