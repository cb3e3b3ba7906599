// Stand-in for the Compose runtime's real-named functions that the Kotlin files call
// (androidx.compose.runtime: Composable, State, MutableState, mutableStateOf, remember,
// currentComposer). The Kotlin files are compiled without the Compose compiler plugin, so these are
// plain functions that work on the composer of the composition that is running
// (Composer.current), the same composer that the decompiled files are handed.
package androidx.compose.runtime

import kotlin.reflect.KProperty

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.BINARY)
annotation class Composable

typealias State<T> = U.Q0_2<T>
typealias MutableState<T> = U.W_2<T>

fun <T> mutableStateOf(value: T, policy: Any? = null): MutableState<T> = U.d0_2(value)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

/** The composer of the running composition. */
val currentComposer: Composer
    get() = Composer.current ?: throw IllegalStateException("not in a composition")

@Suppress("UNCHECKED_CAST")
fun <T> remember(calculation: () -> T): T = currentComposer.cache(false) { calculation() } as T

@Suppress("UNCHECKED_CAST")
fun <T> remember(key1: Any?, calculation: () -> T): T =
    currentComposer.cache(currentComposer.changed(key1)) { calculation() } as T

@Suppress("UNCHECKED_CAST")
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T {
    val invalid = currentComposer.changed(key1) or currentComposer.changed(key2)
    return currentComposer.cache(invalid) { calculation() } as T
}

@Suppress("UNCHECKED_CAST")
fun <T> remember(vararg keys: Any?, calculation: () -> T): T {
    var invalid = false
    for (key in keys) invalid = invalid or currentComposer.changed(key)
    return currentComposer.cache(invalid) { calculation() } as T
}

interface IntState : State<Int> {
    val intValue: Int

    /** intValue under R8's name, as the Java files read it. */
    fun g(): Int = intValue
}

interface MutableIntState : IntState, MutableState<Int> {
    override var intValue: Int
}

/** A mutable state holding an Int, read and set through intValue too. */
class SnapshotMutableIntStateImpl(value: Int) : U.d0_2<Int>(value), MutableIntState, app.state.MutableIntState, app.compose.core.FocusIndexState {
    override var intValue: Int
        get() = getValue()
        set(v) = setValue(v)
}

fun mutableIntStateOf(value: Int): MutableIntState = SnapshotMutableIntStateImpl(value)

/** A list whose changes make the compositions that read it compose again. */
fun <T> mutableStateListOf(vararg elements: T): SnapshotStateList<T> = SnapshotStateList<T>().apply { addAll(elements) }

open class SnapshotStateList<T> : java.util.AbstractList<T>(), MutableList<T>, java.util.RandomAccess {
    private val version = U.d0_2(0)
    private val items = ArrayList<T>()
    override val size: Int get() { version.getValue(); return items.size }
    override fun get(index: Int): T { version.getValue(); return items[index] }
    override fun set(index: Int, element: T): T = items.set(index, element).also { changed() }
    override fun add(index: Int, element: T) { items.add(index, element); changed() }
    override fun removeAt(index: Int): T = items.removeAt(index).also { changed() }
    private fun changed() { version.setValue(version.getValue() + 1) }
}

/** derivedStateOf(calculation): a state whose value is calculation's, worked out when read. */
fun <T> derivedStateOf(calculation: () -> T): State<T> = object : State<T> {
    override fun getValue(): T = calculation()
}

/** rememberUpdatedState(value) */
@Suppress("UNCHECKED_CAST")
fun <T> rememberUpdatedState(newValue: T): State<T> = U.d_2.Q(newValue, currentComposer) as State<T>

/** LaunchedEffect(key1, block) */
fun LaunchedEffect(key1: Any?, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) =
    U.d_2.f(currentComposer, key1, block)

/** LaunchedEffect(key1, key2, block) */
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) =
    U.d_2.h(key1, key2, block, currentComposer)

/** SideEffect(effect) */
fun SideEffect(effect: () -> Unit) = U.d_2.j(effect, currentComposer)

/** rememberCoroutineScope(): one scope per call site on the main dispatcher. */
fun rememberCoroutineScope(): kotlinx.coroutines.CoroutineScope =
    remember { kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main) }

/** The running composition's compound key hash. */
val currentCompositeKeyHash: Int get() = currentComposer.compoundKeyHash

/** A composition local read with .current. */
open class CompositionLocal<T>(@JvmField val local: U.R0_2) {
    @Suppress("UNCHECKED_CAST")
    val current: T get() = currentComposer.consume(local) as T
}

/** snapshotFlow(block): emits block's value now and again each time a state that block read changes it. */
fun <T> snapshotFlow(block: () -> T): kotlinx.coroutines.flow.Flow<T> = kotlinx.coroutines.flow.flow {
    var last: Any? = Any()
    while (true) {
        val read = java.util.Collections.newSetFromMap(java.util.IdentityHashMap<U.d0_2<*>, Boolean>())
        U.d0_2.reads.set(read)
        val value = try { block() } finally { U.d0_2.reads.remove() }
        if (value != last) {
            emit(value)
            last = value
        }
        if (read.isEmpty()) return@flow
        kotlinx.coroutines.suspendCancellableCoroutine<Unit> { cont ->
            val resume = Runnable { if (cont.isActive) cont.resumeWith(Result.success(Unit)) }
            read.forEach { it.listeners.add(resume) }
        }
    }
}
