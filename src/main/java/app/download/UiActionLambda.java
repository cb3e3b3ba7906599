/*
 * Each create() call runs one branch and returns Unit; an index other than 0, 3 or 5 does nothing
 * here. Index 0 registers a pending blob download under a fresh id and injects a fetch script into
 * the page. Index 5 filters the engine list in its state, persists it and may reset the selection.
 * Index 3 starts a clearing coroutine.
 */
package app.download;

import app.coroutines.BuildersKt;
import app.browser.callbacks.BrowserWebView;
import app.browser.callbacks.JsBridge;
import app.result.ResultKt;
import com.quaralio.R;
import android.app.Activity;
import android.webkit.WebView;
import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONObject;
import text.StringUtils;
import kotlinx.coroutines.CoroutineScope;
import runtime.MutableState;
import app.emulator.callbacks.Factory;
import app.reader.ui.ClearDataTask;
import app.ui.flows.ClearTarget;
import kotlin.Unit;
import q5.Intrinsics;
import java.util.Set;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import aiprovider.serializers.AppSettings2;
import info.syvara.einkbro.activity.QuaralioSearchSettingsActivity;
import search.CustomSearchEngine;
import search.SearchEngineLocale;
import search.SearchEngines;

/**
 * Holds one captured action: switchIndex picks the branch that create() runs. Each branch casts
 * the five untyped fields to what its caller stored, so the same field has a different role and
 * type per index. Index 0 (a blob download's start, read through its page) and index 3 (the
 * clear-data dialog's clear button) and index 5 (the search engine screen's delete confirmation,
 * the files' ConfirmAction: the custom engine leaves the list and the settings, and a chosen one
 * gives the choice back to the locale's engine) are here; the other indices wait
 * in pending/ as UiActionLambda.2.java.
 */
public final class UiActionLambda implements Factory {
    public final Object target;
    public final Object value;
    public final Object owner;
    public final Object extra;
    public final Object extra2;
    public final int switchIndex;

    public UiActionLambda(Object target, Object owner, Object value, Object extra, Object extra2, int switchIndex) {
        this.switchIndex = switchIndex;
        this.target = target;
        this.owner = owner;
        this.value = value;
        this.extra = extra;
        this.extra2 = extra2;
    }

    @Override
    public final Object create() {
        switch (this.switchIndex) {
            case 0: {
                Activity activity = (Activity)this.target;
                Intrinsics.checkNotNullParameter("$activity", activity);
                String blobUrl = (String)this.value;
                String mimeType = (String)this.extra2;
                DownloadHelper helper = DownloadHelper.INSTANCE;
                String fileName = (String)this.extra;
                // Drops stale entries before adding a new one, so the map is trimmed on every
                // start.
                DownloadHelper.evictStaleEntries();
                // A random UUID keys the map entry and is also injected into the script as its
                // download id.
                String downloadId = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue("toString(...)", downloadId);
                ConcurrentHashMap downloads = DownloadHelper.recentDownloads;
                // The activity is held weakly, so the pending entry does not keep a finished
                // activity alive; the file name is sanitized before it is stored.
                WeakReference weakActivity = new WeakReference<Activity>(activity);
                String safeFileName2 = DownloadHelper.sanitizeFileName(fileName);
                PendingBlobDownload pending = new PendingBlobDownload(weakActivity, safeFileName2, mimeType);
                // Stored before the script is evaluated.
                downloads.put(downloadId, pending);
                ResultKt.showToast(activity, R.string.toast_start_download);

                BrowserWebView album = (BrowserWebView)this.owner;
                JsBridge bridge = album.getJsBridge();
                bridge.getClass();
                String script = LegalDocumentLoader.readAssetText(activity, "blob_url_fetch.js");
                // JSONObject.quote yields a double-quoted, escaped string literal, so the URL,
                // MIME type and id drop into the script as JavaScript strings even when they
                // contain quotes; each placeholder token is replaced in turn.
                String quotedUrl = JSONObject.quote(blobUrl);
                Intrinsics.checkNotNullExpressionValue("quote(...)", quotedUrl);
                String s = script;
                String script2 = StringUtils.replaceToken(s, "__BLOB_URL__", quotedUrl);
                String quotedMime = JSONObject.quote(mimeType);
                Intrinsics.checkNotNullExpressionValue("quote(...)", quotedMime);
                String safeFileName2_ = StringUtils.replaceToken(script2, "__MIME_TYPE__", quotedMime);
                String quotedId = JSONObject.quote(downloadId);
                Intrinsics.checkNotNullExpressionValue("quote(...)", quotedId);
                String script3 = StringUtils.replaceToken(safeFileName2_, "__DOWNLOAD_ID__", quotedId);
                WebView webView = bridge.webView;
                // Runs the script in the bridge's WebView with no result callback.
                webView.evaluateJavascript(script3, null);

                return Unit.INSTANCE;
            }

            case 5: {
                QuaralioSearchSettingsActivity activity = (QuaralioSearchSettingsActivity)this.target;
                CustomSearchEngine engine = (CustomSearchEngine)this.owner;
                MutableState customEnginesState = (MutableState)this.value;
                Intrinsics.checkNotNullParameter("$customEngines$delegate", customEnginesState);
                MutableState selectedEngineState = (MutableState)this.extra;
                Intrinsics.checkNotNullParameter("$selectedEngine$delegate", selectedEngineState);
                MutableState pendingDeleteState = (MutableState)this.extra2;
                // Builds a new list without the engine's id and sets it, so the state receives a
                // new list object rather than a changed one.
                Iterable engines = (List)customEnginesState.getValue();
                ArrayList remaining = new ArrayList<>();
                Iterator iterator = engines.iterator();
                String engineId;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    engineId = engine.id;
                    if (!hasNext) {
                        break;
                    }
                    Object item = iterator.next();
                    if (!Intrinsics.areEqual(((CustomSearchEngine)item).id, engineId)) {
                        remaining.add(item);
                    }
                }
                customEnginesState.setValue(remaining);
                int stable = QuaralioSearchSettingsActivity.stable;
                AppSettings2 searchPrefs = activity.getSettings();
                Object serializer = SearchEngines.INSTANCE;
                // Serializes from the state just set, so the stored string matches the filtered
                // list.
                String serialized = SearchEngines.serializeCustomEngines((List)customEnginesState.getValue());
                searchPrefs.getClass();
                searchPrefs.customSearchEngines.set(serialized);
                // The selection changes only when the deleted engine is the selected one; it
                // becomes the locale engine's ordinal as text, e.g. ordinal 2 gives "2", which is
                // also saved.
                if (Intrinsics.areEqual((String)selectedEngineState.getValue(), engineId)) {
                    selectedEngineState.setValue(String.valueOf(SearchEngineLocale.detectEngineForLocale(SearchEngineLocale.getSystemLocaleTag()).ordinal()));
                    activity.getSettings().searchEngine.set((String)selectedEngineState.getValue());
                }
                // Resets the pending delete to null after the list and selection are stored.
                pendingDeleteState.setValue(null);
                return Unit.INSTANCE;
            }

            case 3: {
                CoroutineScope scope = (CoroutineScope)this.target;
                runtime.MutableState selection = (MutableState)this.owner;
                ClearTarget clearTarget = (ClearTarget)this.value;
                MutableState isClearingState = (MutableState)this.extra;
                Intrinsics.checkNotNullParameter("$isClearing$delegate", isClearingState);
                MutableState showCompleteState = (MutableState)this.extra2;
                Intrinsics.checkNotNullParameter("$showComplete$delegate", showCompleteState);
                // Reads the selection at click time and passes that set, with the target and both
                // state flags, to ClearDataTask launched in the given scope.
                Set selected = (Set)selection.getValue();
                BuildersKt.launch(scope, null, 0, new ClearDataTask(clearTarget, selected, isClearingState, showCompleteState, null), 3);
                return Unit.INSTANCE;
            }
        }
        // Reached by any index without a case; nothing runs.
        return Unit.INSTANCE;
    }
}
