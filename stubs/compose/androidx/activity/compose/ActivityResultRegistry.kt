// Stand-in for androidx.activity.compose's rememberLauncherForActivityResult: a launcher registered
// once per call site with the ActivityResultRegistry of the composition's activity; each result goes
// to the newest onResult. The stand-in composer never leaves a composition, so it is not unregistered.
@file:JvmName("ActivityResultRegistryKt")

package androidx.activity.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ActivityResultLauncher<I> {
    val owner = registryOwner(LocalContext.current)
    val currentOnResult = rememberUpdatedState(onResult)
    return remember {
        owner.activityResultRegistry.register("compose-launcher-" + java.util.UUID.randomUUID(), contract) {
            currentOnResult.value(it)
        }
    }
}

/**
 * rememberLauncherForActivityResult as the Java files call it (app.launcher.LauncherHelpers): the
 * launcher kept in the composer's next slot; onResult is any function of one argument.
 */
fun rememberLauncherForActivityResult(
    contract: ActivityResultContract<Any?, Any?>,
    onResult: Any,
    composer: androidx.compose.runtime.Composer,
): ActivityResultLauncher<Any?> {
    val remembered = composer.rememberedValue()
    if (remembered !== androidx.compose.runtime.Composer.Empty) {
        @Suppress("UNCHECKED_CAST")
        return remembered as ActivityResultLauncher<Any?>
    }
    val context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as Context
    val launcher = registryOwner(context).activityResultRegistry.register(
        "compose-launcher-" + java.util.UUID.randomUUID(), contract) { U.Lambdas.invoke(onResult, it) }
    composer.updateRememberedValue(launcher)
    return launcher
}

private fun registryOwner(context: Context): ActivityResultRegistryOwner {
    var current: Context? = context
    while (current != null) {
        if (current is ActivityResultRegistryOwner) return current
        current = (current as? ContextWrapper)?.baseContext
    }
    throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
}
