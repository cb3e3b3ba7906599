// Stand-in for Compose's saveable state API (androidx.compose.runtime.saveable) as the merged font
// and camera helpers' rememberSaveable uses it: a Saver turns a value into what a registry can keep
// and back, autoSaver keeps the value itself, and LocalSaveableStateRegistry is the registry a
// composition saves into (none here unless a host provides one).
package androidx.compose.runtime.saveable

import androidx.compose.runtime.CompositionLocal

fun interface SaverScope {
    fun canBeSaved(value: Any): Boolean
}

interface Saver<Original, Saveable : Any> {
    fun SaverScope.save(value: Original): Saveable?
    fun restore(value: Saveable): Original?
}

private object AutoSaver : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = value
    override fun restore(value: Any): Any? = value
}

@Suppress("UNCHECKED_CAST")
fun <T> autoSaver(): Saver<T, Any> = AutoSaver as Saver<T, Any>

interface SaveableStateRegistry {
    fun canBeSaved(value: Any): Boolean
    fun consumeRestored(key: String): Any?
    fun registerProvider(key: String, valueProvider: () -> Any?): Entry

    interface Entry {
        fun unregister()
    }
}

val LocalSaveableStateRegistry = CompositionLocal<SaveableStateRegistry?>(U.R0_2("LocalSaveableStateRegistry") { null })
