// rememberSaveable's holder from Compose's saveable runtime, under the descriptive name the merged font
// and camera helpers use: it keeps the value and the inputs it was made with, and registers with the
// registry (when there is one) a provider that saves the current value through the saver; update
// re-registers when the key or registry changes.
package app.saveable

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

class SaveableHolder<T>(
    private var saver: Saver<T, Any>,
    private var registry: SaveableStateRegistry?,
    private var key: String,
    var value: T,
    var inputs: Array<out Any?>,
) {
    private var entry: SaveableStateRegistry.Entry? = null

    init {
        register()
    }

    fun update(saver: Saver<T, Any>, registry: SaveableStateRegistry?, key: String, value: T, inputs: Array<out Any?>) {
        val again = this.registry !== registry || this.key != key
        this.saver = saver
        this.registry = registry
        this.key = key
        this.value = value
        this.inputs = inputs
        if (again) {
            entry?.unregister()
            register()
        }
    }

    private fun register() {
        val registry = registry ?: return
        val scope = SaverScope { registry.canBeSaved(it) }
        entry = registry.registerProvider(key) { with(saver) { scope.save(value) } }
    }
}
