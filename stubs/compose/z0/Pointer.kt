// Stand-in for Compose's pointer input types under their R8 names (the real names in
// androidx.compose.ui.input.pointer are aliases of these): p_2 PointerInputChange (a() is consume()),
// g_2 PointerEvent (d its type as an int), h_2 PointerEventPass, u_2.a the empty pointer event,
// A_2 the pointer input node (D its size, width in the high 32 bits and height in the low;
// compose.input.PackedState, its descriptive name, reads it as packedSize).
package z0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerButtons
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerType

enum class h_2 { Initial, Main, Final }

abstract class A_2 : compose.input.PackedState() {
    @JvmField var D: Long = 0L
}

class p_2(
    val id: PointerId,
    val uptimeMillis: Long,
    val position: Offset,
    val pressed: Boolean,
    val previousUptimeMillis: Long,
    val previousPosition: Offset,
    val previousPressed: Boolean,
    val type: PointerType = PointerType.Touch,
) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }

    /** consume() */
    fun a() = consume()
}

class g_2(
    val changes: List<p_2>,
    val buttons: PointerButtons = PointerButtons(if (changes.any { it.pressed }) 1 else 0),
    val type: PointerEventType = PointerEventType.Unknown,
) {
    /** the type as R8's int (Unknown 0, Press 1, Release 2, Move 3, Enter 4, Exit 5, Scroll 6) */
    val d: Int get() = type.ordinal
}

object u_2 {
    /** The event with no changes. */
    @JvmField
    val a = g_2(emptyList())

    /** PointerEvent(changes) for Java callers (app.input.hit.PointerNode), whose constructor takes a value class. */
    @JvmStatic
    fun of(changes: List<p_2>): g_2 = g_2(changes)

    /** PointerInputChange of a touch for Java callers (app.node.TypedHolder2), positions as packed Offsets. */
    @JvmStatic
    fun change(id: Long, uptimeMillis: Long, position: Long, pressed: Boolean, previousUptimeMillis: Long,
               previousPosition: Long, previousPressed: Boolean): p_2 =
        p_2(PointerId(id), uptimeMillis, Offset(position), pressed, previousUptimeMillis, Offset(previousPosition), previousPressed)

    /** Modifier.pointerInput(key1, key2, block), block a suspend function of the PointerInputScope */
    @JvmStatic
    fun a(modifier: androidx.compose.ui.Modifier, key1: Any?, key2: Any?, block: Any): g0.o_2 =
        g0.l.then(modifier, androidx.compose.ui.input.pointer.SuspendPointerInputElement(key1, key2, null, block, 0))
}
