/*
 * When repeat is true, flashes the animatable three times, easing down to 0.2 and back to 1 at 150
 * ms per leg, about 900 ms in all. Otherwise it returns at once.
 */
package app.reader.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class PulseAnimationSuspend(private val repeat: Boolean, private val animatable: Animatable<Float, AnimationVector1D>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (repeat) {
            for (i in 0 until 3) {
                animatable.animateTo(0.2f, tween(150))
                animatable.animateTo(1f, tween(150))
            }
        }
    }
}
