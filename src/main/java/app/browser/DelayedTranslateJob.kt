/*
 * After a 200 ms delay, translates the surrounding text on the IO dispatcher. Meanwhile a child
 * coroutine collects translation updates into a BrowserContextHost. At the end, the final
 * translation is copied into translatedText.
 */
package app.browser

import app.ui.flows.BrowserContextHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.delayedTranslateJob(target: ReaderController, surroundText: String) {
    delay(200)
    val translateLoading = launch {
        target.translateScreenUseCase.translation.collect(
            BrowserContextHost(
                7, target
            )
        )
    }
    try {
        withContext(Dispatchers.IO) {
            target.translateScreenUseCase.translate(
                surroundText, target.targetLanguage.value as String
            )
        }
    } finally {
        // This runs even if translate throws, so the launched collector does not outlive this
        // call.
        translateLoading.cancel()
    }
    target.translatedText.value = target.translateScreenUseCase.translation.value
}
