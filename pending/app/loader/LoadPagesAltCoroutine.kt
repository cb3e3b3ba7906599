package app.loader

import kotlinx.coroutines.CoroutineScope
import U.W_2

/** Collects [src]'s channel into a fresh list through a [KeyCombo] of variant 1. */
suspend fun CoroutineScope.loadPagesAlt(
    src: HistoryItem,
    scoreIndex: W_2<Any?>,
) {
    val tempDl = ArrayList<Any?>()
    // Same as loadPages, except that the KeyCombo variant is 1.
    src.channel.j(
            KeyCombo(tempDl, scoreIndex, 1),
    )
}
