package app.lazylist

// Shifts one item's offset by [to] from where it currently is.
suspend fun ReorderState.animateItemOffset(index: Int, to: Float) {
    val offset = offsets[index]
    // The target is the current value plus to, so a current value of 20 and to = 5 give 25.
    offset.f((offset.e.value as Number).toFloat() + to)
}
