// Stand-in for Compose's Recomposer (androidx.compose.runtime.Recomposer), the driver that app/ui/flows'
// window recomposer runs: a composition whose Composer.recomposer is this one hands its invalidations
// here, and runRecomposeAndApplyChanges composes each of them again, in order, until the recomposer is
// closed or the coroutine running it is cancelled. Compositions without one are driven by the main looper.
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class Recomposer(val effectCoroutineContext: CoroutineContext) {
    enum class State { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

    private val pending = Channel<Composer>(Channel.UNLIMITED)
    private val state = MutableStateFlow(State.Inactive)

    val currentState: StateFlow<State> get() = state

    /** Takes an invalidated composition; false once the recomposer is closed. */
    fun schedule(composer: Composer): Boolean {
        if (state.value <= State.ShuttingDown) return false
        if (state.value == State.Idle) state.value = State.PendingWork
        return pending.trySend(composer).isSuccess
    }

    /** Composes the invalidated compositions as they come, until [close] or cancellation. */
    suspend fun runRecomposeAndApplyChanges() {
        state.value = State.Idle
        try {
            for (composer in pending) {
                composer.recomposeIfScheduled()
                if (pending.isEmpty && state.value == State.PendingWork) state.value = State.Idle
            }
        } finally {
            state.value = State.ShutDown
        }
    }

    /** Ends the run once the compositions already asked for have composed. */
    fun close() {
        state.value = State.ShuttingDown
        pending.close()
    }

    fun cancel() {
        state.value = State.ShuttingDown
        pending.cancel()
    }
}
