package app.browser.callbacks

/** Hands out the current items of a list when asked (TabSwitcherOverlay's history and bookmarks). */
fun interface ItemsProvider<T> {
    fun getItems(): T
}
