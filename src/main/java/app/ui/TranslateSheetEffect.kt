package app.ui

import app.sync.B0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.reader.ApiKeyValidator

/**
 * The translate sheet's LaunchedEffect (TranslateScreenUtils.TranslateScreen): while the sheet is
 * shown, each new translation scrolls its content to the measured content height, so the end of
 * a translation that grows stays in sight.
 */
class TranslateSheetEffect(
    private val state: ApiKeyValidator,
    private val scrollState: B0_2,
    private val measuredHeight: U.W_2<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : p5.e_2 {
    override fun h(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend {
            state.sink.collect {
                scrollState.position.value = (measuredHeight.value as Number).toInt()
            }
        }.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }
}
