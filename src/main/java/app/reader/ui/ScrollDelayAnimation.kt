package app.reader.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun ScrollDelayAnimation(
    autoPage: AutoPageState,
    progress: Animatable<Float, AnimationVector1D>
) {
    // Runs only with auto-paging on, in page mode (mode 1), with a positive duration; otherwise
    // progress resets to 0.
    val delayMs = if (autoPage.enabled && autoPage.modeIndex == 1 && autoPage.coverDurationMs > 0L) {
        // Clamped to the Int range for tween's millisecond duration.
        autoPage.coverDurationMs.coerceIn(1L, 2_147_483_647L).toInt()
    } else {
        progress.snapTo(0f)
        return
    }
    progress.snapTo(0f)
    progress.animateTo(1f, tween(durationMillis = delayMs, easing = compose.animation.A_2.c))
}
