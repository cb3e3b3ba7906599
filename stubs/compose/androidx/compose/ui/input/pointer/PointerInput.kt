// Stand-in for Compose's pointer input (androidx.compose.ui.input.pointer). Not an input system: a
// pointerInput modifier keeps its block, and events handed to its node (F0.G_2.pointer) are
// delivered to the block's awaitPointerEvent, in a coroutine on the main dispatcher.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** R8's name z0.h_2 is the class. */
typealias PointerEventPass = z0.h_2

enum class PointerType { Unknown, Touch, Mouse, Stylus, Eraser }

enum class PointerEventType { Unknown, Press, Release, Move, Enter, Exit, Scroll }

data class PointerId(val value: Long)

@JvmInline
value class PointerButtons(val packedValue: Int)

val PointerButtons.isPrimaryPressed: Boolean get() = packedValue and 1 != 0

/** R8's name z0.p_2 is the class. */
typealias PointerInputChange = z0.p_2

fun PointerInputChange.changedToUp(): Boolean = !isConsumed && previousPressed && !pressed
fun PointerInputChange.changedToUpIgnoreConsumed(): Boolean = previousPressed && !pressed
fun PointerInputChange.changedToDown(): Boolean = !isConsumed && !previousPressed && pressed
fun PointerInputChange.changedToDownIgnoreConsumed(): Boolean = !previousPressed && pressed
fun PointerInputChange.positionChange(): Offset = position - previousPosition

/** R8's name z0.g_2 is the class. */
typealias PointerEvent = z0.g_2

interface AwaitPointerEventScope : Density {
    val size: IntSize
    val currentEvent: PointerEvent
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

interface PointerInputScope : Density {
    val size: IntSize
    val viewConfiguration: androidx.compose.ui.platform.ViewConfiguration
        get() = androidx.compose.ui.platform.AndroidViewConfiguration(density)
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}

/** The modifier element of pointerInput: its block runs on the events handed to dispatch. */
class SuspendPointerInputElement(
    @JvmField val key1: Any?,
    @JvmField val key2: Any?,
    @JvmField val block: suspend PointerInputScope.() -> Unit,
) : z0.A_2(), g0.o_2, PointerInputScope, AwaitPointerEventScope {
    /** The compiler's form with the keys array and the default mask; block is a suspend function of the scope. */
    @Suppress("UNCHECKED_CAST")
    constructor(key1: Any?, key2: Any?, keys: Array<Any?>?, block: Any, mask: Int) :
        this(key1, if (keys != null) keys.toList() else key2, block as suspend PointerInputScope.() -> Unit)

    private val events = Channel<PointerEvent>(Channel.UNLIMITED)
    private var job: Job? = null
    override val density: Float = 1f
    override val size: IntSize get() = IntSize((D shr 32).toInt(), (D and 0xffffffffL).toInt())
    override var currentEvent: PointerEvent = PointerEvent(emptyList())
        private set

    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R = block()

    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent {
        currentEvent = events.receive()
        return currentEvent
    }

    /** Hands event to the block, starting it on first use. */
    fun dispatch(event: PointerEvent) {
        if (job == null) job = CoroutineScope(Dispatchers.Main).launch { block() }
        events.trySend(event)
    }

    override fun toString() = "pointerInput"
}

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    this then SuspendPointerInputElement(key1, null, block)

fun Modifier.pointerInput(key1: Any?, key2: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    this then SuspendPointerInputElement(key1, key2, block)
