package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The pointer input of the translate sheet's handle (TranslateScreenUtils.TranslateScreen):
 * dragging it up makes the sheet taller and down shorter, by the drag in dp, kept between the
 * sheet's least and greatest height.
 */
class SheetResizeHandler(
    private val density: a1.b_2,
    private val minHeight: Float,
    private val maxHeight: Float,
    private val sheetHeight: U.W_2<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : p5.e_2 {
    override fun h(first: Any?, second: Any?): Any? {
        val scope = first as PointerInputScope
        @Suppress("UNCHECKED_CAST")
        return suspend {
            scope.detectDragGestures { _, drag ->
                val height = (sheetHeight.value as a1.e_2).g - drag.y / density.density()
                sheetHeight.value = a1.e_2(height.coerceAtMost(maxHeight).coerceAtLeast(minHeight))
            }
        }.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }
}
