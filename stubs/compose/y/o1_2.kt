// Stand-in for Compose's TapGestureDetectorKt under its R8 name y.o1_2: d is detectTapGestures on a
// pointer input node (onDoubleTap, onLongPress, onTap), run by the stand-in's detectTapGestures; the
// handlers get the position as R8's Offset (m0.c_2), as the files' lambdas take it.
package y

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

object o1_2 {
    @JvmStatic
    suspend fun d(
        scope: z0.A_2,
        onDoubleTap: p5.c_2?,
        onLongPress: p5.c_2?,
        onTap: p5.c_2?,
    ) = (scope as PointerInputScope).detectTapGestures(
        onDoubleTap = onDoubleTap?.let { f -> { offset -> f.k(m0.c_2(offset.packedValue)) } },
        onLongPress = onLongPress?.let { f -> { offset -> f.k(m0.c_2(offset.packedValue)) } },
        onTap = onTap?.let { f -> { offset -> f.k(m0.c_2(offset.packedValue)) } },
    )
}
