package app.loader

import kotlinx.coroutines.CoroutineScope
import U.W_2

/** Collects [src]'s channel into a fresh list through a [KeyCombo] of variant 0. */
suspend fun CoroutineScope.loadPages(
    src: HistoryItem,
    scoreIndex: W_2<Any?>,
) {
    val tempDl = ArrayList<Any?>()
    // Variant 0 keeps this collector apart from loadPagesAlt, which passes 1.
    src.channel.j(KeyCombo(tempDl, scoreIndex, 0))
}
