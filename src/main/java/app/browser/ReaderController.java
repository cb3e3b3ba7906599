package app.browser;

import android.net.Uri;

import java.util.Collections;

import aiprovider.serializers.AppSettings2;
import app.download.BrowserUtils;
import app.storage.AppDatabase;
import info.syvara.einkbro.activity.BrowserActivity;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import search.SearchEngineLocale;

/**
 * The reader screen's controller, with the members the built files read. Its Compose address bar
 * (SearchBarContentLambda, drawing OmniboxUiKt.SearchInputRow): the query's text state (webView),
 * the list under the bar (requestId: the engine's suggestions and the matching history), the field's
 * focus requester (inputState), the database the list's icons come from (suggestionState), the
 * engine (engineIdFlow, the settings' engine at first), the bar's flags as the bar reads them (states, so
 * that a change draws the bar again), and the screen it loads in (activity); BrowserActivity's
 * ChromeController makes one for the address bar. Its text translation (DelayedTranslateJob): a text handed to
 * translateScreenUseCase 200 ms later, into the language targetLanguage holds, the answer kept in
 * translatedText.
 */
public final class ReaderController {
    public final BrowserActivity activity;
    public final AppSettings2 settings;
    public final TranslateScreenUseCase translateScreenUseCase;
    /** The code of the language texts are translated into; the settings' target language at first. */
    public final MutableStateFlow<String> targetLanguage;
    public final MutableStateFlow<String> translatedText = StateFlowKt.MutableStateFlow(null);

    public final l0.n_2 inputState = new l0.n_2();
    public final AppDatabase suggestionState;
    /** The query (a TextFieldValue). */
    public final U.d0_2 webView = new U.d0_2(new U0.z(4, 0L, ""));
    /** The entries listed under the bar (TimestampedEntry). */
    public final U.d0_2 requestId = new U.d0_2(Collections.emptyList());
    /** The bar below its list rather than above it. */
    public final U.d0_2<Boolean> suggestionsFlow = new U.d0_2<>(false);
    public final U.d0_2<Boolean> focusedFlow = new U.d0_2<>(false);
    public final U.d0_2<Boolean> privateFlow = new U.d0_2<>(false);
    /** The address is being edited: the list shows (when it holds entries). */
    public final U.d0_2<Boolean> loadingFlow = new U.d0_2<>(true);
    /** The site toggle row's flag around the bar. */
    public final U.d0_2<Boolean> toggleFlow = new U.d0_2<>(false);
    /** A search.PageType ordinal or a custom engine's id. */
    public final U.d0_2<String> engineIdFlow;
    /** The key of the field's focus effect: a new value focuses the field again. */
    public final U.d0_2<Integer> maxSuggestionsFlow = new U.d0_2<>(0);

    public ReaderController(BrowserActivity activity, TranslateScreenUseCase translateScreenUseCase) {
        this.activity = activity;
        this.settings = activity.settings;
        this.translateScreenUseCase = translateScreenUseCase;
        this.targetLanguage = StateFlowKt.MutableStateFlow(settings.languagePreferences.getTargetLanguage().getCode());
        this.suggestionState = activity.bookmarkStore;
        this.engineIdFlow = new U.d0_2<>(SearchEngineLocale.toStoredEngineId(settings.searchEngine.get()));
    }

    /**
     * The address the bar hands its engine button as the engine's icon (TranslateScreenUtils.EngineIcon
     * loads it as an image): the site icon (/favicon.ico, as SearchEngines.getFaviconUrl builds it for a
     * template) of the address bar's search address, built with the settings' engine (engineId is the
     * one the settings hold).
     */
    public static String buildSearchUrl(ReaderController controller, String engineId) {
        Uri search = Uri.parse(BrowserUtils.INSTANCE.buildSearchUrl(controller.activity, "q"));
        return search.getScheme() + "://" + search.getAuthority() + "/favicon.ico";
    }
}
