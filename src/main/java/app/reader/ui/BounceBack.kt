/*
 * Finishes a leftward drag on release, animating the offset over 180 ms to -width or back to 0.
 */
package app.reader.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun bounceBack(
    offset: Animatable<Float, AnimationVector1D>,
    width: Float
) {
    val e = -offset.value          // distanza già percorsa (positiva)
    // The threshold is 45% of width: with width 400, offset -200 gives 200 ≥ 180, so the target is
    // -400.
    val target = if (e >= width * 0.45f) -width else 0f
    offset.animateTo(target, tween(durationMillis = 180))
}
