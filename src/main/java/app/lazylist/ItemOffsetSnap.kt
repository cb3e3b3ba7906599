package app.lazylist

// Animates one item's offset to [to].
suspend fun ReorderState.snapItemOffset(index: Int, to: Float) {
    // Unlike animateItemOffset, to is an absolute target and is not added to the current value.
    offsets[index].d(to, itemAnimationSpec)
}
