package app.reader.ui2;

import android.webkit.WebStorage;

import app.download.BrowserUtils;
import app.download.DeferredActionRunnable;

import info.syvara.einkbro.activity.QuaralioClearDataActivity;

import androidx.webkit.WebStorageCompat;

/**
 * Requests deletion of browsing data for one site and returns whether that request was issued.
 */
public final class ClearWebStorageJob extends h5.j_2 implements p5.e_2 {
    public final String $domain;
    public final QuaralioClearDataActivity activity;

    public ClearWebStorageJob(String str, QuaralioClearDataActivity quaralioClearDataActivity, f5.c_2 continuation) {
        super(2, continuation);
        this.$domain = str;
        this.activity = quaralioClearDataActivity;
    }

    @Override
    public final f5.c_2 b(f5.c_2 continuation, Object obj) {
        return new ClearWebStorageJob(this.$domain, this.activity, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((ClearWebStorageJob) b((f5.c_2) obj2, coroutineScope)).p(a5.y_2.a);
    }

    @Override
    public final Object p(Object obj) {
        boolean cleared = false;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        BrowserUtils browserUtils = BrowserUtils.INSTANCE;
        String siteUrl = this.activity.getScopedUrl();
        String domain = this.$domain;
        // only an http(s) page address is used as is, otherwise the site is derived from the domain
        if (siteUrl != null && !y5.r_2.h0(false, siteUrl, "http://") && !y5.r_2.h0(false, siteUrl, "https://")) {
            siteUrl = null;
        }
        // When toSiteUrl also returns null there is no site to clear, so the job returns false
        // without touching storage.
        if (siteUrl == null) {
            siteUrl = BrowserUtils.toSiteUrl(domain);
            if (siteUrl == null) {
                return cleared;
            }
        }
        // Deletion is attempted only when the WebView supports DELETE_BROWSING_DATA. Otherwise
        // the result stays false.
        if (BrowserUtils.isFeatureEnabled("DELETE_BROWSING_DATA")) {
            Object outcome;
            try {
                WebStorage webStorage = WebStorage.getInstance();
                // Completion is reported later through doneCallback. TRUE below means only that
                // the call was made, not that the data is already gone.
                DeferredActionRunnable doneCallback = new DeferredActionRunnable(0);
                WebStorageCompat.deleteBrowsingDataForSite(webStorage, siteUrl, doneCallback);
                outcome = Boolean.TRUE;
            } catch (Throwable th) {
                outcome = kotlin.ResultKt.createFailure(th);
            }
            Boolean failed = Boolean.FALSE;
            // A failure outcome from the catch, an kotlin.Result.Failure, maps to FALSE, so an error reads as not
            // cleared instead of being thrown.
            cleared = (Boolean) (outcome instanceof kotlin.Result.Failure ? failed : outcome);
        }
        return cleared;
    }
}
