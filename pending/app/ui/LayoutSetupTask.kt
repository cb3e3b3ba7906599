/*
 * Hands the z0.A_2 receiver, y.e_2.k and three callbacks to y.N_2.e. All three callbacks are built
 * from the same coroutine scope and Animatable, and two also get threshold.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import app.reader.ui.CoroutineLauncher
import app.reader.ui.ScopeLauncher
import app.reader.ui.ScrollAnimationLambda

class LayoutSetupTask(
    private val manager: CoroutineScope,
    private val stateRef: Animatable<Float, AnimationVector1D>,
    private val threshold: Float
) {
    /**
     * Callable only with a z0.A_2 receiver, which becomes the first argument.
     */
    suspend fun z0.A_2.run() {
        y.N_2.e(
            this,
            y.e_2.k,
            ScrollAnimationLambda(threshold, 1, manager, stateRef),
            ScopeLauncher(manager, stateRef, 3),
            CoroutineLauncher(threshold, 1, manager, stateRef)
        )
    }
}
