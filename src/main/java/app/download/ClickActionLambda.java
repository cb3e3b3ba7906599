/*
 * Dispatches the compiled click actions by branch number. They clear a search field, check a page
 * address for a download flag, open the translate panel, run deferred activity setup, adjust
 * reader brightness or background, pick a TTS engine, start an activity, or run a dismiss-then-ok
 * pair. Each branch casts arg and arg2 to its own types, every branch returns Unit, and a number
 * with no case does nothing.
 */
package app.download;

import app.browser.SearchStyleConfig;
import app.browser.callbacks.BrowserWebView;
import app.compose.runtime.FlowBox;
import app.reader.ui.ReaderBackgroundChoice;
import app.reader.ui.TtsEngineItem;
import app.reader.ui2.ReaderActionHandler;
import reader.ReaderStyle;
import app.emulator.callbacks.Factory;
import collections.CollectionUtils;
import collections.CollectionUtils2;
import collections.ListUtils;
import text.StringUtils;
import kotlin.jvm.internal.Ref.BooleanRef;
import q5.Intrinsics;
import kotlin.Result;
import kotlin.Unit;
import runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.BuildersKt;
import app.reader.ui.TranslatePanelLambda;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import java.util.List;
import java.util.Locale;

public final class ClickActionLambda implements Factory {
    public final int branch;
    public final Object arg;
    public final Object arg2;

    public ClickActionLambda(Object arg, int branch, Object arg2) {
        this.branch = branch;
        this.arg = arg;
        this.arg2 = arg2;
    }

    @Override
    public final Object create() {
        boolean jsScrollFallbackApplied = false;
        Unit unit = Unit.INSTANCE;
        Object arg2 = this.arg2;
        Object arg = this.arg;
        switch (this.branch) {
            case 2:
                FlowBox textState = (FlowBox)arg;
                Intrinsics.checkNotNullParameter("$text", textState);
                SearchStyleConfig searchStyle = (SearchStyleConfig)arg2;
                // Replaces the field value with an empty one and clears the style's text as well,
                // so both holders read empty.
                textState.setValue(new U0.z(6, 0L, ""));
                searchStyle.setText("");

                break;

            case 0:
                Activity activity = (Activity)arg;
                Intrinsics.checkNotNullParameter("$activity", activity);
                BrowserWebView loadScrollThenSeekwebView = (BrowserWebView)arg2;
                // A null WebView skips the whole check.
                if (loadScrollThenSeekwebView != null) {
                    // Prefers the live URL; only a null one falls back to the album URL, and a
                    // blank album URL to the initial one.
                    String loadScrollThenSeekcandidateUrl = loadScrollThenSeekwebView.getUrl();
                    if (loadScrollThenSeekcandidateUrl == null) {
                        loadScrollThenSeekcandidateUrl = loadScrollThenSeekwebView.getAlbumUrl();
                        if (StringUtils.isBlank(loadScrollThenSeekcandidateUrl)) {
                            loadScrollThenSeekcandidateUrl = loadScrollThenSeekwebView.getInitAlbumUrl();
                        }
                    }
                    if (!StringUtils.isBlank(loadScrollThenSeekcandidateUrl)) {
                        Object loadScrollThenSeekparsedResult;
                        try {
                            // A parse failure becomes null below and skips the check instead of
                            // throwing.
                            loadScrollThenSeekparsedResult = Uri.parse(loadScrollThenSeekcandidateUrl);
                        } catch (Throwable e) {
                            loadScrollThenSeekparsedResult = kotlin.ResultKt.createFailure(e);
                        }
                        if (loadScrollThenSeekparsedResult instanceof Result.Failure) {
                            loadScrollThenSeekparsedResult = null;
                        }
                        Uri albumUri = (Uri) loadScrollThenSeekparsedResult;
                        // An address without a query part (about:blank) skips the check too.
                        if (albumUri != null && albumUri.isHierarchical()) {
                            List<String> loadScrollThenSeekcandidateParams = ListUtils.asList(new String[]{"down", "download"});
                            if (!loadScrollThenSeekcandidateParams.isEmpty()) {
                                // A truthy "down"/"download" query parameter triggers the download action
                                for (String param : loadScrollThenSeekcandidateParams) {
                                    Iterable trueValues = (Iterable)CollectionUtils.asSet(new String[]{"1", "true", "yes"});
                                    String paramValue = albumUri.getQueryParameter(param);

                                    if (paramValue != null) {
                                        // Values are lowercased with Locale.ROOT before matching,
                                        // so "?download=TRUE" matches "true", while "?down=0" or a
                                        // missing parameter does not.
                                        paramValue = paramValue.toLowerCase(Locale.ROOT);
                                        Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", paramValue);
                                    } else {
                                        paramValue = null;
                                    }

                                    if (CollectionUtils2.contains(trueValues, paramValue)) {
                                        // Posts the download action to the main thread and stops
                                        // at the first matching parameter, so it is posted at most
                                        // once per click.
                                        new Handler(Looper.getMainLooper()).post(new ActionRunnable(activity, 1, loadScrollThenSeekwebView));
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                break;

            case 7:
                CoroutineScope scope = (CoroutineScope)arg;
                MutableState translatePanel$delegate = (MutableState)arg2;
                Intrinsics.checkNotNullParameter("$translatePanel$delegate", translatePanel$delegate);
                // Launches the panel coroutine in the given scope and returns at once.
                BuildersKt.launch(scope, null, 0, new TranslatePanelLambda(translatePanel$delegate, null), 3);

                break;

            case 8:
                BooleanRef jsScrollFallbackApplied2 = (BooleanRef)arg;
                DeferredActivitySetup loadAttrsFromUrl = (DeferredActivitySetup)arg2;
                // The flag is set before setup runs, so code reading it during setup already sees
                // true.
                jsScrollFallbackApplied2.element = true;
                loadAttrsFromUrl.create();

                break;

            case 9:
                BooleanRef jsScrollFallbackApplied3 = (BooleanRef)arg;
                DeferredActivitySetup loadAttrsFromTitle = (DeferredActivitySetup)arg2;
                // Same as branch 8, for the title-based setup.
                jsScrollFallbackApplied3.element = true;
                loadAttrsFromTitle.create();

                break;

            case 10:
                ReaderActionHandler readerAction = (ReaderActionHandler)arg;
                ReaderStyle prefs = (ReaderStyle)arg2;
                Intrinsics.checkNotNullParameter("$prefs", prefs);
                // Passes the opposite of the stored follow-system-brightness value to the handler.
                readerAction.k(!prefs.getFollowSystemBrightness());

                break;

            case 11:
                ReaderActionHandler readerAction2 = (ReaderActionHandler)arg;
                ReaderBackgroundChoice backgroundChoice = (ReaderBackgroundChoice)arg2;
                // Hands the chosen background's theme index to the handler.
                readerAction2.k(backgroundChoice.themeIndex);

                break;

            case 12:
                // The read-aloud voice panel's engine card: the engine's package goes to the
                // panel's engine choice.
                kotlin.jvm.functions.Function1 rawFunction = (kotlin.jvm.functions.Function1)arg;
                TtsEngineItem ttsEngine = (TtsEngineItem)arg2;
                rawFunction.invoke(ttsEngine.packageName);

                break;

            case 1:
                ((androidx.fragment.app.FragmentActivity)arg).startActivity((Intent)arg2);
                break;

            case 21:
                Factory dismissAction = (Factory)arg;
                Intrinsics.checkNotNullParameter("$dismissAction", dismissAction);
                Factory okAction = (Factory)arg2;
                Intrinsics.checkNotNullParameter("$okAction", okAction);
                // Runs dismissAction first, then okAction.
                dismissAction.create();
                okAction.create();

                break;

        }

        return unit;
    }

    /**
     * Fixes branch 12 and stores the function as a kotlin.Function, which branch 12 casts back before
     * calling it.
     */
    public ClickActionLambda(kotlin.jvm.functions.Function1 function, TtsEngineItem engine) {
        this.branch = 12;
        this.arg = (kotlin.Function)function;
        this.arg2 = engine;
    }
}
