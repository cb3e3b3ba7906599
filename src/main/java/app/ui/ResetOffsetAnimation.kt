/*
 * Animates the offset back to zero with a 180 ms tween. The call suspends until the animation
 * finishes or another animation on the same Animatable cancels it.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class ResetOffsetAnimation(
    private val offset: Animatable<Float, AnimationVector1D>
) {
    suspend fun CoroutineScope.run() {
        offset.animateTo(
            targetValue = 0f,
            animationSpec = tween(durationMillis = 180)
        )
    }
}
