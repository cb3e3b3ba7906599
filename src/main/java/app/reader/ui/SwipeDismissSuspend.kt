/*
 * Decides where a swipe settles. It animates over 180 ms either on to -offset and then calls
 * onEnd, or back to 0.
 */
package app.reader.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SwipeDismissSuspend(private val offsetState: MutableState<Float>, private val animatable: Animatable<Float, AnimationVector1D>, private val onEnd: () -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val offset = offsetState.value
        when {
            // Commits only for a positive offset once the animatable has moved left by at least
            // half of it: with offset 200, -100 commits and -99 returns.
            offset > 0f && -animatable.value >= 0.5f * offset -> {
                animatable.animateTo(-offset, tween(180))
                // Runs only after the slide completes, so cancelling the animation skips onEnd.
                onEnd()
            }
            else -> {
                animatable.animateTo(0f, tween(180))
            }
        }
    }
}
