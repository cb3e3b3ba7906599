package app.reader.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The launch block that the auto page progress bar (ReaderSettingsPanel.ProgressBar) makes as
 * `new ScrollDelayAnimation(state, progress, null)`: it runs [ScrollDelayAnimation]
 * (ScrollDelayAnimation.kt), the bar filled over the page's wait.
 */
class ScrollDelayAnimation(
    private val autoPage: AutoPageState,
    private val progress: v.d_2<Float, androidx.compose.animation.core.AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : p5.e_2 {
    override fun h(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { ScrollDelayAnimation(autoPage, progress) }
            .startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }
}
