/*
 * Suspends the caller until the platform creates an on-device translator for the given context,
 * handing the result to a callback that runs on a shared executor.
 */
package app.flash

import android.view.translation.TranslationContext
import android.view.translation.TranslationManager
import android.view.translation.Translator
import kotlinx.coroutines.suspendCancellableCoroutine

// The callback resumes the continuation with the created translator.
internal suspend fun createTranslatorJob(manager: TranslationManager, context: TranslationContext): Translator? =
    suspendCancellableCoroutine { cont ->
        try {
            val executor = ExecutorHolder.executor.value
            val callback = TranslatorCallback(cont, 1)
            manager.createOnDeviceTranslator(context, executor, callback)
        } catch (e: Throwable) {
            // If setup throws synchronously, the coroutine is cancelled instead of resumed, so the
            // caller gets a cancellation rather than a null translator.
            if (cont.isActive) cont.cancel(null)
        }
    }
