package app.reader.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Moves the animatable to [value] without animating.
 */
internal suspend fun animateToValueCoroutine(animatable: Animatable<Float, AnimationVector1D>, value: Float) {
    // Cancels any running animation on this animatable, then sets the value.
    animatable.snapTo(value)
}
