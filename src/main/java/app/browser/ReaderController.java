package app.browser;

import aiprovider.serializers.AppSettings2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The reader screen's controller, with the members the built files read: its settings, the text
 * translation (DelayedTranslateJob: a text handed to translateScreenUseCase 200 ms later, into
 * the language targetLanguage holds, the answer kept in translatedText). No file makes one.
 */
public final class ReaderController {
    public final AppSettings2 settings;
    public final TranslateScreenUseCase translateScreenUseCase;
    /** The code of the language texts are translated into; the settings' target language at first. */
    public final MutableStateFlow<String> targetLanguage;
    public final MutableStateFlow<String> translatedText = StateFlowKt.MutableStateFlow(null);

    public ReaderController(AppSettings2 settings, TranslateScreenUseCase translateScreenUseCase) {
        this.settings = settings;
        this.translateScreenUseCase = translateScreenUseCase;
        this.targetLanguage = StateFlowKt.MutableStateFlow(settings.languagePreferences.getTargetLanguage().getCode());
    }
}
