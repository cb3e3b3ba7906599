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

/**
 * Holds one captured action: switchIndex picks the branch that create() runs. Each branch casts
 * the five untyped fields to what its caller stored, so the same field has a different role and
 * type per index. Index 0 (a blob download's start, read through its page) and index 3 (the
 * clear-data dialog's clear button) are here; the other indices wait
 * in pending/ as UiActionLambda.2.java.
 */
public final class UiActionLambda implements Factory {
    public final Object target;
    public final Object value;
    public final Object owner;
    public final Object extra;
    public final Object extra2;
    public final int switchIndex;

    /**
     * The parameter order is target, owner, value, which differs from the field declaration order.
     * Callers must pass arguments in exactly this order, or a branch's casts will fail.
     */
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
                // Stale entries are evicted before the new id is put, so this call cannot drop the
                // entry it is about to add.
                DownloadHelper.evictStaleEntries();
                // The random id keys the pending entry and is also inserted into the script as
                // __DOWNLOAD_ID__. It is the only link between this entry and the page-side work.
                String downloadId = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue("toString(...)", downloadId);
                ConcurrentHashMap downloads = DownloadHelper.recentDownloads;
                // The shared map keeps only a weak reference, so a pending download does not hold
                // the activity in memory.
                WeakReference weakActivity = new WeakReference<Activity>(activity);
                // Only the map entry gets the sanitized name. The script receives just the URL,
                // the MIME type and the id.
                String safeFileName2 = DownloadHelper.sanitizeFileName(fileName);
                PendingBlobDownload pending = new PendingBlobDownload(weakActivity, safeFileName2, mimeType);
                downloads.put(downloadId, pending);
                ResultKt.showToast(activity, R.string.toast_start_download);

                BrowserWebView album = (BrowserWebView)this.owner;
                JsBridge bridge = album.getJsBridge();
                bridge.getClass();
                String script = LegalDocumentLoader.readAssetText(activity, "blob_url_fetch.js");
                // JSONObject.quote produces an escaped, double-quoted literal, for example blob:x
                // becomes "blob:x" with the quotes included. Placeholders in the asset must
                // therefore appear unquoted, and quotes inside values cannot end the literal.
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
                // No result callback is given. Nothing from the script's return value reaches this
                // code.
                webView.evaluateJavascript(script3, null);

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
                // The selection is read once, when the action fires. Later changes to it do not
                // reach the launched task.
                Set selected = (Set)selection.getValue();
                BuildersKt.launch(scope, null, 0, new ClearDataTask(clearTarget, selected, isClearingState, showCompleteState, null), 3);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
