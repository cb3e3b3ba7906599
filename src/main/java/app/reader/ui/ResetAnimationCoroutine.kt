package app.reader.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/**
 * Snaps the animatable back to zero offset.
 */
internal suspend fun resetAnimationCoroutine(animatable: Animatable<Float, AnimationVector1D>) {
    // Suspends until zero is reached; a later animateTo or snapTo cancels it.
    animatable.animateTo(0f, tween(180))
}
