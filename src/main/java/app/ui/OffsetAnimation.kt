/*
 * Jumps the offset to swipeDistance with no animation, cancelling any animation running on that
 * Animatable.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class OffsetAnimation(
    private val offset: Animatable<Float, AnimationVector1D>,
    private val swipeDistance: Float
) {
    suspend fun CoroutineScope.run() {
        offset.snapTo(swipeDistance)
    }
}
