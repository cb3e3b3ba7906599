/*
 * Mirror of shakeBackward toward +distance: a 160 ms slide, offset and shaken reported, onDone
 * fired, then an instant reset to 0 and pending cleared.
 */
package app.reader.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import app.state.Action
import app.state.Setter

suspend fun <T> shakeForward(
    offset: Animatable<Float, AnimationVector1D>,
    distance: Float,
    onOffset: Setter,
    onShaken: Setter,
    onDone: Action,
    pending: MutableState<T?>
) {
    // With distance 24, the offset runs from 0 to 24 here and jumps back to 0 below.
    offset.animateTo(distance, tween(durationMillis = 160))
    onOffset.set(distance)
    onShaken.set(true)
    onDone.trigger()
    offset.snapTo(0f)
    pending.value = null
}
