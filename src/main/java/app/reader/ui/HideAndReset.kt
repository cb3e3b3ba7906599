/*
 * Slides the offset to 0 over 180 ms, then reports 0 and not-shaken through the setters and clears
 * pending; cancelling mid-slide skips those updates.
 */
package app.reader.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import app.state.Setter

suspend fun <T> hideAndReset(
    offset: Animatable<Float, AnimationVector1D>,
    onOffset: Setter,
    onShaken: Setter,
    pending: MutableState<T?>
) {
    offset.animateTo(0f, tween(durationMillis = 180))
    onOffset.set(0f)
    onShaken.set(false)
    pending.value = null
}
