/*
 * Turns the callback-based Translator.translate into a suspending call that resumes through
 * TranslatorCallback. Coroutine cancellation is forwarded to the translator through the shared
 * CancellationSignal.
 */
package app.flash

import android.os.CancellationSignal
import android.view.translation.TranslationRequest
import android.view.translation.TranslationResponse
import android.view.translation.Translator
import app.ui.CancelSignalHandler
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal suspend fun AwaitTranslation(translator: Translator, request: TranslationRequest): TranslationResponse? =
    suspendCancellableCoroutine { continuation ->
        val cancellationSignal = CancellationSignal()
        continuation.invokeOnCancellation(CancelSignalHandler(cancellationSignal))
        runCatching {
            translator.translate(
                request,
                cancellationSignal,
                translationExecutor,
                TranslatorCallback(continuation),
            )
        }.onFailure {
            // If translate throws synchronously, the call yields null instead of rethrowing. The
            // isActive check keeps a cancelled or already completed continuation from being
            // resumed.
            if (continuation.isActive) continuation.resume(null)
        }
    }
