/*
 * Eases the animatable back to 0 over a 180 ms tween, suspending until the animation finishes or
 * is interrupted.
 */
package app.reader.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class ResetOffsetSuspend(private val animatable: Animatable<Float, AnimationVector1D>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        animatable.animateTo(0f, tween(180))
    }
}
