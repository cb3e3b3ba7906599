// Stand-in for Compose's lazy list DSL (androidx.compose.foundation.lazy): LazyColumn composes
// every item the content declares (no virtualisation), through LazyListIntervalContent.
@file:JvmName("LazyDslKt")

package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

typealias LazyListScope = C.j_2
typealias LazyItemScope = C.d_2

/** LazyColumn as the files call it from Java: all parameters, then the composer and its flags. */
fun LazyColumn(
    modifier: Modifier?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?,
    horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Any,
    composer: Composer, changed: Int, mask: Int,
) = LazyListIntervalContent.compose(modifier, content, composer)

fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState? = null,
    content: LazyListScope.() -> Unit,
) = LazyListIntervalContent.compose(modifier, content, Composer.current!!)

fun <T> LazyListScope.items(items: List<T>, key: ((T) -> Any)? = null, itemContent: LazyItemScope.(T) -> Unit) =
    items(items.size, key?.let { k -> { i: Int -> k(items[i]) } }, null,
        { scope: LazyItemScope, i: Int, _: Any?, _: Any? -> scope.itemContent(items[i]) })

fun <T> LazyListScope.itemsIndexed(items: List<T>, itemContent: LazyItemScope.(Int, T) -> Unit) =
    items(items.size, null, null, { scope: LazyItemScope, i: Int, _: Any?, _: Any? -> scope.itemContent(i, items[i]) })

fun LazyListScope.item(key: Any? = null, content: LazyItemScope.() -> Unit) =
    item(key, null, { scope: LazyItemScope, _: Any?, _: Any? -> scope.content() })

/**
 * The scroll position of a lazy list: the first visible item and its offset (scrollPosition, which
 * scrolling sets), and its layout info, which lists no visible items as nothing is laid out.
 */
open class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    /** LazyListScrollPosition: index and scrollOffset as states */
    class ScrollPosition(index: Int, scrollOffset: Int) {
        @JvmField val index = U.d0_2(index)
        @JvmField val scrollOffset = U.d0_2(scrollOffset)
    }

    @JvmField val scrollPosition = ScrollPosition(firstVisibleItemIndex, firstVisibleItemScrollOffset)
    val firstVisibleItemIndex: Int get() = scrollPosition.index.value
    val firstVisibleItemScrollOffset: Int get() = scrollPosition.scrollOffset.value
    val layoutInfo: app.font.GroupState
        get() = app.font.GroupState(emptyList<Any>(), androidx.compose.foundation.gestures.Orientation.Vertical, false, 0, 0L, 0)

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        scrollPosition.index.value = index
        scrollPosition.scrollOffset.value = scrollOffset
    }

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)
}

fun rememberLazyListState(): LazyListState = androidx.compose.runtime.remember { LazyListState() }

/** rememberLazyListState as the files call it from Java: the state kept in the composer's next slot. */
fun rememberLazyListState(firstVisibleItemIndex: Int, composer: Composer, mask: Int): LazyListState {
    val remembered = composer.rememberedValue()
    if (remembered !== Composer.Empty) return remembered as LazyListState
    val state = LazyListState(firstVisibleItemIndex)
    composer.updateRememberedValue(state)
    return state
}

/** LazyItemScope's Modifier.animateItemPlacement(spec): recorded only, as nothing is laid out to move. */
fun Modifier.animateItemPlacement(animationSpec: Any? = null): Modifier =
    this then androidx.compose.ui.node.ModifierNodeElement("animateItemPlacement")

/** A laid-out list item, as a list's layout info gives it: its index, key, offset and size along the list. */
interface LazyListItemInfo {
    val index: Int
    val key: Any
    val offset: Int
    val size: Int
}
