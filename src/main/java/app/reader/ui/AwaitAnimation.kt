/*
 * Halts any animation running on the Animatable, leaving its value where it stopped.
 */
package app.reader.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun stopAnimation(animation: Animatable<Float, AnimationVector1D>) {
    animation.stop()
}
