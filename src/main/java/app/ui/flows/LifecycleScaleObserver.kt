/*
 * Runs the Compose recomposer for a window and, while it runs, feeds the system animator scale
 * into an optional scale controller, tearing both down when recomposition ends.
 */
package app.ui.flows

import android.view.View
import androidx.compose.runtime.Recomposer
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [recomposer] while keeping the [ScaleController] held by [ref] in step with the
 * system animator scale, and removes [observer] from [owner]'s lifecycle when finished.
 */
internal class LifecycleScaleObserver(private val ref: Ref.ObjectRef<ScaleController?>, private val recomposer: Recomposer, private val owner: LifecycleOwner, private val observer: LifecycleObserverCallback, private val view: View) {
    suspend fun observe(coroutineScope: CoroutineScope) {
        var speedJob: Job? = null

        try {
            // With no controller in ref, the recomposer still runs but no scale is tracked.
            val controller: ScaleController? = ref.element
            if (controller != null) {
                val scaleFlow = ScaleSettingsReader.readScale(view.context.applicationContext)
                // The current scale is applied before collection starts, so composition begins at
                // the right speed.
                controller.scaleState.setScale(scaleFlow.value)
                speedJob = coroutineScope.launch {
                    ScaleFlowCollector(scaleFlow, controller).collectScale()
                }
            }

            recomposer.runRecomposeAndApplyChanges()
        } finally {
            // Runs however recomposition ends, cancellation included: stops scale collection, then
            // detaches the lifecycle observer.
            speedJob?.cancel()
            owner.lifecycle.removeObserver(observer)
        }
    }
}
