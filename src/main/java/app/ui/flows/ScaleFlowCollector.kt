package app.ui.flows

import kotlinx.coroutines.flow.StateFlow

/**
 * Forwards every scale emitted by [flow] to [target].
 */
internal class ScaleFlowCollector(private val flow: StateFlow<Float>, private val target: ScaleController) {
    /**
     * Suspends until cancelled, since collecting a StateFlow never completes.
     */
    suspend fun collectScale() {
        flow.collect(ScaleFlowEmitter(0, target))
    }
}
