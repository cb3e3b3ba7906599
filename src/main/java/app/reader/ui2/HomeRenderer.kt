package app.reader.ui2

import kotlin.coroutines.Continuation
import app.emulator.callbacks.Function2
import runtime.MutableState

/**
 * MainScreen's effect on the running updates: once none is left, the update progress closes.
 */
class HomeRenderer(
    val updating: MutableState<Any?>,
    val updates: MutableState<Any?>,
    continuation: Continuation<*>?,
) : Function2 {
    override fun applyPair(scope: Any?, continuation: Any?): Any? {
        if (updating.value == true && (updates.value as Map<*, *>).isEmpty()) {
            updating.value = false
        }
        return Unit
    }
}
