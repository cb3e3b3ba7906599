package app.reader.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

/**
 * Checks whether the drag in [animatable] reached half of [displayOffsetEndAt].
 * If so, animates to -[displayOffsetEndAt] and then fires [onPageTurn];
 * otherwise animates back to 0.
 */
internal suspend fun offsetAnimateCoroutine(
    displayOffsetEndAt: MutableState<Float>,
    animatable: Animatable<Float, AnimationVector1D>,
    onPageTurn: DragHandler,
) {
    // Read once so the threshold and the target use the same width. With 400, a drag to -200 or
    // beyond turns the page, while -150 springs back.
    val offsetEndAt = displayOffsetEndAt.value
    if (offsetEndAt > 0f && -animatable.value >= 0.5f * offsetEndAt) {
        animatable.animateTo(-offsetEndAt, tween(180))
        // Runs only after the animation completes; if the animation is interrupted, animateTo
        // throws and the page turn is skipped.
        onPageTurn()
    } else {
        animatable.animateTo(0f, tween(180))
    }
}
