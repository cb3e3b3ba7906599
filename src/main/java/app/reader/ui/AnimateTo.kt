/*
 * Jumps the Animatable straight to target, stopping any animation already running on it.
 */
package app.reader.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun snapTo(offset: Animatable<Float, AnimationVector1D>, target: Float) {
    offset.snapTo(target)
}
