/*
 * Builds a coroutine body that animates animatable once to the given target with
 * offsetAnimationSpec, suspending until it ends or is cancelled.
 */
package app.browser.coroutines

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

fun DelayedRetryJob(
    animatable: Animatable<Offset, AnimationVector2D>,
    target: Offset,
): suspend CoroutineScope.() -> Unit = {
    animatable.animateTo(target, offsetAnimationSpec)
}
