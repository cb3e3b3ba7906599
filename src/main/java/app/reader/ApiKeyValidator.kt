package app.reader

import aiprovider.serializers.AppSettings2
import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flash.DetectLanguage
import app.flash.Translator2
import app.translate.SystemClockFactory
import app.translate.TranslationService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * The browser screen's translation view model, the state of the translate sheet: the text
 * ([sourceText]) and its translation ([sink], "..." until an answer comes), the target language,
 * whether the sheet is turned, the engine whose result is shown; the settings that give the target
 * language, the translator the texts go through ([client]: the language of each text detected,
 * then the translation services in turn), and the queries and flags that its screens send on
 * [textChannel] and [flagChannel].
 */
class ApiKeyValidator : ViewModel(), KoinComponent {
    val settings: AppSettings2 by inject()

    private val service by lazy { TranslationService() }

    private val detectLanguage = DetectLanguage(get<Context>(), null) as suspend (String) -> String?

    val client = Translator2(
        { detectLanguage(it) },
        // No batch service is configured: every text goes through the services.
        { _, _, _ -> emptyList() },
        { listOf(service.googleService, service.bingService, service.myMemoryService) },
        SystemClockFactory,
        viewModelScope,
    )

    val sourceText = MutableStateFlow("")

    val sink = MutableStateFlow(O0.f_2("..."))

    val targetLanguage = MutableStateFlow(settings.languagePreferences.targetLanguage)

    val rotated = MutableStateFlow(false)

    val engine = MutableStateFlow<TranslatorEngine?>(null)

    val textChannel = MutableSharedFlow<String>()

    val flagChannel = MutableSharedFlow<Boolean>()

    /** The sheet's dictionary button: the source text goes out as a query on [textChannel]. */
    fun lookUpInDictionary() {
        viewModelScope.launch { forwardQuery(sourceText.value) }
    }

    /** A translation that gave nothing; the shown translation stays as it was. */
    fun reportError(engine: String) {
        Log.w("ApiKeyValidator", "$engine translation failed")
    }
}
