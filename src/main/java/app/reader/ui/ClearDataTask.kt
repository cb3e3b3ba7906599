package app.reader.ui

import app.ui.flows.ClearTarget
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import runtime.MutableState

/**
 * The clear button's coroutine: shows the loading spinner while target clears the selected kinds,
 * then hides it and shows that clearing is done.
 */
class ClearDataTask(
    private val target: ClearTarget,
    private val selected: Set<*>,
    private val loading: MutableState<Any?>,
    private val complete: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loading.setValue(true)
        @Suppress("UNCHECKED_CAST")
        target.clear(selected as Set<BrowsingDataType>)
        loading.setValue(false)
        complete.setValue(true)
    }
}
