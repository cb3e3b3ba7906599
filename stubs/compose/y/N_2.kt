// Stand-in for Compose foundation's drag gesture detection under its R8 name y.N_2 (app/ui
// LayoutSetupTask calls it): e is detectVerticalDragGestures over the stand-in's pointer input (the
// events handed to a pointerInput node): a press starts a drag (onDragStart with its position), each
// vertical move of that pointer is consumed and handed to onVerticalDrag with its amount, the release
// ends it (onDragEnd), and a cancelled detection during a drag calls onDragCancel.
package y

import androidx.compose.ui.input.pointer.PointerInputScope

object N_2 {
    @JvmStatic
    suspend fun e(scope: z0.A_2, onDragStart: Any, onVerticalDrag: Any, onDragEnd: Any, onDragCancel: Any) {
        var dragging = false
        try {
            (scope as PointerInputScope).awaitPointerEventScope {
                while (true) {
                    val down = awaitPointerEvent().changes.firstOrNull { it.pressed && !it.previousPressed } ?: continue
                    dragging = true
                    U.Lambdas.invoke(onDragStart, down.position)
                    while (dragging) {
                        val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: continue
                        if (!change.pressed) {
                            dragging = false
                            U.Lambdas.invoke(onDragEnd)
                        } else {
                            val amount = change.position.y - change.previousPosition.y
                            if (amount != 0f) {
                                change.consume()
                                U.Lambdas.invoke(onVerticalDrag, change, amount)
                            }
                        }
                    }
                }
            }
        } finally {
            if (dragging) U.Lambdas.invoke(onDragCancel)
        }
    }
}
