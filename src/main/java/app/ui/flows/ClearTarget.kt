package app.ui.flows

import app.reader.ui.BrowsingDataType

/** onClear of the clear-data dialog: clears the chosen kinds of data; the dialog waits for it. */
fun interface ClearTarget {
    suspend fun clear(types: Set<BrowsingDataType>)
}
