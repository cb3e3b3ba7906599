/*
 * Defers one download start: create() checks the captured activity, address, MIME type and content
 * disposition, then hands them with the user agent and file name to the shared DownloadHelper.
 */
package app.download;

import android.app.Activity;

import app.emulator.callbacks.Factory;

import q5.Intrinsics;

import kotlin.Unit;

public final class ShowDownloadLambda implements Factory {
    public final Activity activity;
    public final String normalizedUrl;
    public final String mimeType;
    public final String contentDisposition;
    public final String userAgent;
    public final String fileName;
    public final boolean showDialog;

    public ShowDownloadLambda(Activity activity, String normalizedUrl, String mimeType, String contentDisposition, String userAgent, String fileName, boolean showDialog) {
        this.activity = activity;
        this.normalizedUrl = normalizedUrl;
        this.mimeType = mimeType;
        this.contentDisposition = contentDisposition;
        this.userAgent = userAgent;
        this.fileName = fileName;
        this.showDialog = showDialog;
    }

    @Override
    public final Object create() {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter("$activity", activity);
        String normalizedUrl = this.normalizedUrl;
        Intrinsics.checkNotNullParameter("$normalizedUrl", normalizedUrl);
        String mimeType = this.mimeType;
        Intrinsics.checkNotNullParameter("$mimeType", mimeType);
        DownloadHelper helper = DownloadHelper.instance;
        String contentDisposition = this.contentDisposition;
        // Unlike the values above, userAgent and fileName are passed on without a check and may be
        // null.
        Intrinsics.checkNotNull(contentDisposition);
        // The last argument is the inverse of showDialog: a captured true passes false, and a
        // captured false passes true.
        helper.download(activity, normalizedUrl, mimeType, contentDisposition, this.userAgent, this.fileName, !this.showDialog);

        return Unit.INSTANCE;
    }
}
