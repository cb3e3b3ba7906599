package app.reader.ui2

import W4.FilterRegistry
import kotlin.coroutines.Continuation
import app.emulator.callbacks.Function2
import runtime.MutableState

/**
 * MainScreen's effect when the page or the number of subscriptions changes: the subscription list
 * is published again from the registry while it is shown.
 */
class TitleUpdater(
    val registry: FilterRegistry,
    val page: MutableState<Any?>,
    val filters: MutableState<Any?>,
    continuation: Continuation<*>?,
) : Function2 {
    override fun applyPair(scope: Any?, continuation: Any?): Any? {
        if (page.value == AdBlockScreen.Subscriptions) {
            registry.refreshFilters()
        }
        return Unit
    }
}
