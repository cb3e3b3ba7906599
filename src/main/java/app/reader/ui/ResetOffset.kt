/*
 * Slides the offset back to 0 over 180 ms, suspending until the animation ends or is cancelled.
 */
package app.reader.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun resetOffset(offset: Animatable<Float, AnimationVector1D>) {
    offset.animateTo(0f, tween(durationMillis = 180))
}
