package app.flash

import android.content.Context
import app.translate.SystemClockFactory
import app.translate.TranslationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The translator of the page's Flash texts (ChannelRouter), of which DetectLanguage is a lambda:
 * a Translator2 over the translation services, as the translation view model builds its own
 * (ApiKeyValidator). The members that the files still in pending/ read (executor, runSuspended,
 * the on-device translator) are in no file.
 */
object ExecutorHolder {
    private val service by lazy { TranslationService() }

    @Volatile
    private var translator: Translator2? = null

    @Synchronized
    private fun translator(context: Context): Translator2 =
        translator ?: Translator2(
            { (DetectLanguage(context.applicationContext, null) as suspend (String) -> String?)(it) },
            // No batch service is configured: every text goes through the services.
            { _, _, _ -> emptyList() },
            { listOf(service.googleService, service.bingService, service.myMemoryService) },
            SystemClockFactory,
            CoroutineScope(SupervisorJob() + Dispatchers.IO),
        ).also { translator = it }

    /** Each text with its translation from source (null: the services find it) into target, or null. */
    @JvmStatic
    suspend fun translateTexts(context: Context, texts: List<String>, source: String?, target: String): List<Pair<String, String?>> =
        texts.zip(translator(context).translateWithEngines(texts, source, target) { _, _ -> })
}
