// Stand-in for the reorderable list library's LazyColumn support (its list state, defaults and
// layout adapter; its scroller and item, which R8 merged into app.util2, are app.util2.Scrollers and
// ReorderableItems) as app/util2 ViewUtils.kt and TypefaceLoader.2.kt use it: the state is
// lazylist.LazyListState (the name MultiLambda.2's drag step gives it) with the members the Kotlin
// files read; the layout comes from the LazyListState's layout info (no visible items, as nothing is
// laid out). The stand-in does no gestures, so nothing drags.
package reorder

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

typealias AbsolutePixelPadding = app.lazylist.SizeSpec

object ReorderableDefaults {
    /** How near an edge a dragged item starts the list scrolling: the files show no value, so a plain 48 dp (a touch target). */
    val scrollThreshold: Dp = 48.dp
}

/** The library's LazyCollectionLayoutInfo over a LazyListState's layout info (app.font.GroupState). */
class ListLayoutInfo(private val info: app.font.GroupState) : app.lazylist.ItemProvider {
    override fun b(): Orientation = info.orientation
    override fun h(): Boolean = info.reverseLayout
    override fun m(): Int = info.viewportStartOffset
    override fun o(): Long = info.packedViewportSize()
    override fun y(): java.util.ArrayList<Any?> = java.util.ArrayList(
        (info.visibleItems as List<*>).map { app.lazylist.ItemWrapper(it as app.font.ItemState, info.orientation) }
    )
    override fun i(): Int = app.util2.AppUtils2.getMainAxisSize(this)
    override fun z(padding: app.lazylist.Padding): app.lazylist.FloatOffset = app.util2.AppUtils2.getOffsetWithPadding(this, padding)
    override fun c(padding: app.lazylist.Padding): List<*> = app.util2.AppUtils2.filterChildrenInPadding(this, padding)
    override fun e(padding: app.lazylist.SizeSpec): app.lazylist.FloatOffset = app.util2.AppUtils2.resolveSizeForOrientation(this, padding)
    override fun f(padding: app.lazylist.SizeSpec): List<*> = app.util2.AppUtils2.resolveBoundsList(this, padding)
}

/** The library's LazyCollectionState over a LazyListState. */
class LazyListStateAdapter(val state: LazyListState) : lazylist.LayoutInfo {
    override fun viewport(): app.lazylist.ItemProvider = ListLayoutInfo(state.layoutInfo)
}

/**
 * The library's ReorderableLazyListState: draggingItemOffset is the dragged item's offset, the
 * previous dragged item's key and offset are kept while it settles (none here: nothing drags),
 * registerItem keeps the keys of the items composed as reorderable.
 */
class ReorderableListState(
    state: LazyListStateAdapter,
    scope: CoroutineScope,
    onMoveState: State<*>,
    scrollThreshold: Float,
    scrollThresholdPadding: AbsolutePixelPadding,
    scroller: lazylist.ScrollController,
    layoutDirection: a1.k_2,
    val shouldItemMove: (Rect, Rect) -> Boolean = { _, _ -> true },
) : lazylist.LazyListState(state, scope, onMoveState, scrollThreshold, scrollThresholdPadding, scroller, layoutDirection) {
    val draggingItemOffset: Offset get() = Offset(getDraggingOffset())
    val previousDraggingItemKey: State<Any?> = mutableStateOf(null)
    val previousDraggingItemOffset: State<Offset> = mutableStateOf(Offset.Zero)
    val registeredKeys = HashSet<Any>()

    fun isItemDragging(key: Any): State<Boolean> = g(key)

    fun registerItem(key: Any) {
        registeredKeys.add(key)
    }
}
