/*
 * Passes this item's index and release velocity to its state's moveItem.
 */
package app.lazylist

suspend fun ReorderItem.dragSettle(velocity: Float) {
    state.moveItem(index, velocity)
}
