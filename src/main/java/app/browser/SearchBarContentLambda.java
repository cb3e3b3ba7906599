/*
 * Draws the browser's search bar in Compose from the current values of the ReaderController's
 * state flows. Variant 0 lays out the search input row: it resolves the engine label, builds the
 * search URL and passes the controller's input and suggestion states plus five callback objects to
 * OmniboxUiKt.SearchInputRow. Any other variant draws the site toggle row and hands it a new
 * variant-0 lambda, wrapped as a composable, as its content. Both branches return Unit.
 */
package app.browser;

import android.net.Uri;

import java.util.Iterator;

import aiprovider.serializers.AppSettings;
import aiprovider.serializers.AppSettings2;
import app.embed.AppUtils;
import app.emulator.callbacks.Function2;
import app.reader.ui.OmniboxUiKt;
import app.reader.ui.ThemeDefaults;
import collections.CollectionUtils2;
import composables.ComposableLambdaFactory;
import q5.Intrinsics;
import kotlin.Result;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import androidx.compose.runtime.Composer;
import search.CustomSearchEngine;
import search.PageType;
import search.SearchEngineInfo;
import search.SearchEngines;
import text.StringMatchUtilsKt;
import text.StringUtils;

/** 搜索条的 Compose 内容：0 为搜索输入行，其余为站点开关行。 */
public final class SearchBarContentLambda implements Function2 {
    public final int variant;
    public final ReaderController owner;

    public SearchBarContentLambda(ReaderController readerController, int i) {
        this.variant = i;
        this.owner = readerController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ReaderController readerController = owner;
        switch (variant) {
            case 0:
                U.p_2 composer = (U.p_2) obj;
                // When (changed & 11) is 2 and the composer is skipping, the body is not run and
                // skipToGroupEnd keeps the previous output.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                    boolean focused = readerController.focusedFlow.getValue().booleanValue();
                    boolean suggestionsEnabled = readerController.suggestionsFlow.getValue().booleanValue();
                    // Suggestions are shown only while privateFlow is true and loadingFlow is
                    // false.
                    boolean shouldShowSuggestions = readerController.privateFlow.getValue().booleanValue()
                            && !readerController.loadingFlow.getValue().booleanValue();
                    // engineId and engineName hold the same engineIdFlow value; engineName drives
                    // the label lookup below.
                    String engineId = readerController.engineIdFlow.getValue();
                    String engineName = readerController.engineIdFlow.getValue();
                    Object searchEngines = SearchEngines.INSTANCE;
                    AppSettings2 appSettings2 = readerController.settings;
                    AppSettings appSettings = appSettings2.appSettings;
                    KProperty[] kPropertyArr = AppSettings.properties;
                    // Custom engines come from settings property index 31 and the legacy custom
                    // URL from index 30; both are read each time this body runs.
                    String customJson = appSettings.customEnginesDelegate.getValue(appSettings, kPropertyArr[31]);
                    AppSettings legacySettings = appSettings2.appSettings;
                    String legacyUrl = legacySettings.legacyCustomUrlDelegate.getValue(legacySettings, kPropertyArr[30]);
                    String engineLabel;
                    PageType pageType;
                    Object foundEngine;
                    Object invoke;
                    String strSubstring;
                    // Label order: a custom engine found for engineName wins; otherwise id "9"
                    // takes its label from the legacy URL's host, and any other id is looked up as
                    // a built-in engine code, with "Google" as the fallback.
                    CustomSearchEngine customSearchEngineFindCustomEngine = SearchEngines.findCustomEngine(engineName, customJson);
                    if (customSearchEngineFindCustomEngine != null) {
                        engineLabel = customSearchEngineFindCustomEngine.name;
                    } else {
                        pageType = PageType.STARTPAGE;
                        if (engineName.equals(String.valueOf(9))) {
                            try {
                                // Any throwable from parsing is wrapped as a Result failure and
                                // then read as a null host, which gives the translated search
                                // label.
                                invoke = Uri.parse(legacyUrl).getHost();
                            } catch (Throwable th) {
                                invoke = kotlin.ResultKt.createFailure(th);
                            }
                            String str2 = (String) (invoke instanceof Result.Failure ? null : invoke);
                            if (str2 != null) {
                                engineLabel = StringUtils.trimSuffix(StringUtils.trimPrefix(str2, "www."), ".");
                                if (engineLabel.length() > 0) {
                                    StringBuilder sb2 = new StringBuilder();
                                    char cCharAt = engineLabel.charAt(0);
                                    StringBuilder sbAppend = sb2.append(Character.isLowerCase(cCharAt)
                                            ? (Object) AppUtils.capitalizeChar(cCharAt) : (Object) String.valueOf(cCharAt));
                                    strSubstring = engineLabel.substring(1);
                                    engineLabel = sbAppend.append(strSubstring).toString();
                                }
                                if (engineLabel == null) {
                                    engineLabel = app.i18n.Strings.tr("搜索");
                                }
                            } else {
                                engineLabel = app.i18n.Strings.tr("搜索");
                            }
                        } else {
                            // A numeric id is mapped through PageType.BY_CODE and then to the
                            // first SearchEngineInfo whose engine matches; a non-numeric id, an
                            // unknown code, no matching entry or a null name all end in "Google".
                            Integer code = StringMatchUtilsKt.toIntOrNull(engineName);
                            if (code != null) {
                                PageType engineType = (PageType) CollectionUtils2.fromCode(code, PageType.BY_CODE);
                                if (engineType != null) {
                                    Iterator it = SearchEngines.searchEngineInfos.iterator();
                                    while (true) {
                                        if (!it.hasNext()) {
                                            foundEngine = null;
                                            break;
                                        }
                                        foundEngine = it.next();
                                        if (((SearchEngineInfo) foundEngine).engine == engineType) {
                                            break;
                                        }
                                    }
                                    SearchEngineInfo searchEngineInfo = (SearchEngineInfo) foundEngine;
                                    engineLabel = searchEngineInfo != null ? searchEngineInfo.name : null;
                                    if (engineLabel == null) {
                                        engineLabel = "Google";
                                    }
                                } else {
                                    engineLabel = "Google";
                                }
                            } else {
                                engineLabel = "Google";
                            }
                        }
                    }
                    String currentEngineId = readerController.engineIdFlow.getValue();
                    PageType startPage = PageType.STARTPAGE;
                    // True only when the current id is exactly "5"; the flag is passed on to
                    // SearchInputRow unchanged.
                    boolean zAreEqual = Intrinsics.areEqual(currentEngineId, String.valueOf(5));
                    // The search URL is built from the engine id read again from the flow, the
                    // same value as engineId.
                    String strBuildSearchUrl = ReaderController.buildSearchUrl(readerController, readerController.engineIdFlow.getValue());
                    // XOR with true negates, so this is true while nothing is loading.
                    boolean zBooleanValue = readerController.loadingFlow.getValue().booleanValue() ^ true;
                    int iIntValue = ((Number) readerController.maxSuggestionsFlow.getValue()).intValue();
                    // The two callbacks and three actions all wrap the same controller and differ
                    // by class and variant number; they are passed to SearchInputRow in the order
                    // created.
                    SearchBarCallback callback = new SearchBarCallback(readerController, 0);
                    SearchBarAction action = new SearchBarAction(readerController, 0);
                    SearchBarAction action1 = new SearchBarAction(readerController, 1);
                    SearchBarCallback callback1 = new SearchBarCallback(readerController, 1);
                    SearchBarAction action2 = new SearchBarAction(readerController, 2);
                    OmniboxUiKt.SearchInputRow(readerController.inputState, readerController.suggestionState, suggestionsEnabled, focused, readerController.webView, readerController.requestId, shouldShowSuggestions, engineId, engineLabel, zAreEqual, strBuildSearchUrl, zBooleanValue, iIntValue, callback, action, action1, callback1, action2, composer, 64);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                U.p_2 composer2 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.getSkipping()) {
                    // The toggle row gets the current toggleFlow value and a fresh variant-0
                    // lambda made composable, so the input row built above is its content.
                    ThemeDefaults.SiteToggleRow(readerController.toggleFlow.getValue(), ComposableLambdaFactory.create(905281796, new SearchBarContentLambda(readerController, 0), composer2), composer2, 48, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
