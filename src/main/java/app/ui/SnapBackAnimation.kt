/*
 * Settles a released swipe by animating the offset over 180 ms to either fully open
 * (-swipeDistance) or closed (0).
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class SnapBackAnimation(
    private val offset: Animatable<Float, AnimationVector1D>,
    private val swipeDistance: Float,
) {
    suspend fun CoroutineScope.run() {
        // Open positions are negative, so the offset is negated. With swipeDistance 200, an offset
        // of -100 gives 100 >= 90 and opens, while -80 gives 80 and closes. Any positive offset
        // always closes.
        val absoluteOffset = -offset.value

        // Settle fully open once past 45% of the swipe distance, otherwise close.
        val targetValue = if (absoluteOffset >= swipeDistance * 0.45f) -swipeDistance else 0f

        offset.animateTo(
            targetValue = targetValue,
            animationSpec = tween(durationMillis = 180)
        )
    }
}
