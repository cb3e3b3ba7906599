/*
 * Builds a coroutine body that follows targetState: each time the observed Offset changes,
 * animatable starts animating toward the new value.
 */
package app.browser.coroutines

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CollectItemsJob(
    targetState: State<Offset>,
    animatable: Animatable<Offset, AnimationVector2D>,
): suspend CoroutineScope.() -> Unit = {
    snapshotFlow { targetState.value }.collect { target ->
        launch { animatable.animateTo(target) }
    }
}
