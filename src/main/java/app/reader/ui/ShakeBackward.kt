/*
 * Animates the offset to -distance over 160 ms, reports that value and shaken true, fires onDone,
 * then resets the offset to 0 and clears pending.
 */
package app.reader.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import app.state.Action
import app.state.Setter

suspend fun <T> shakeBackward(
    offset: Animatable<Float, AnimationVector1D>,
    distance: Float,
    onOffset: Setter,
    onShaken: Setter,
    onDone: Action,
    pending: MutableState<T?>
) {
    offset.animateTo(-distance, tween(durationMillis = 160))
    onOffset.set(-distance)
    onShaken.set(true)
    onDone.trigger()
    // The snap is instant, so the return to 0 is not animated.
    offset.snapTo(0f)
    pending.value = null
}
