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

typealias MutableIntState = U.W_2<Int>

fun mutableIntStateOf(value: Int): MutableIntState = U.d0_2(value)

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
