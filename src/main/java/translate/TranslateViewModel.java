package translate;

import app.locale.TranslationLanguage;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The translate sheet's state (TranslateScreenUtils.TranslateScreen): the text to translate, its
 * translation ("..." while it is on its way), the target language, whether the sheet is turned,
 * and the engine (null until one is chosen). The dictionary button asks for the source text to
 * be looked up: each request goes out on dictionaryRequests.
 */
public final class TranslateViewModel {
    public final MutableStateFlow<String> sourceText = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow<O0.f_2> translation = StateFlowKt.MutableStateFlow(new O0.f_2("..."));
    public final MutableStateFlow<TranslationLanguage> targetLanguage = StateFlowKt.MutableStateFlow(TranslationLanguage.EN);
    public final MutableStateFlow<Boolean> rotated = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow<TranslateEngine> engine = StateFlowKt.MutableStateFlow(null);
    public final MutableSharedFlow<String> dictionaryRequests = SharedFlowKt.MutableSharedFlow(0, 1,
            kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    /** Asks for the source text to be looked up in a dictionary. */
    public void lookUpInDictionary() {
        dictionaryRequests.tryEmit(sourceText.getValue());
    }
}
