package app.reader.ui

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls the list back to its first item.
 */
internal suspend fun startDefaultCoroutine(loader: LazyListState) {
    // Jumps without animation and interrupts any scroll already running on this state.
    loader.scrollToItem(0)
}
