// The reorderable column's item scope and its settle after a fling, under the names app/reader/ui
// ActionLambda.2's drag stop (kind 6) gives them: DragSettle is the scope (b7.c0_2); FlingSettleSuspend
// ends the item's drag with the release velocity (the stand-in does no gestures or animation, so
// ending the drag is all a settle does).
package app.lazylist

import kotlinx.coroutines.CoroutineScope

typealias DragSettle = b7.c0_2

class FlingSettleSuspend(val item: DragSettle, val velocity: Float) {
    suspend operator fun invoke(scope: CoroutineScope) {
        item.a.draggingIndex.value = null
    }
}
