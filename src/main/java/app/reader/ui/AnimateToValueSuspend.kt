/*
 * Jumps the animatable straight to targetValue with snapTo, which stops any running animation
 * instead of tweening.
 */
package app.reader.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class AnimateToValueSuspend(private val animatable: Animatable<Float, AnimationVector1D>, private val targetValue: Float) {
    suspend operator fun invoke() {
        animatable.snapTo(targetValue)
    }
}
