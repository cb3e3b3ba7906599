package app.browser;

import android.content.Context;
import android.net.Uri;

import app.download.ReaderHelper;
import app.print.PdfResultHandler;
import app.result.ResultKt;

import com.quaralio.R;

/**
 * One Runnable for two jobs chosen by kind. The shared fields hold different types per kind, and
 * run() casts them to match the constructor that set them. Built here: kind 0 (the print to PDF's
 * end, posted by the write callback app.browser.JsClickCallback); kind 1 (the reader's turn commit)
 * waits in pending/ as PdfCleanupTask.2.java.
 */
public final class PdfCleanupTask implements Runnable {
    // 0: PDF print finished, 1: reader turn completed
    public final int kind;
    public final Object target;
    public final boolean success;
    public final Object callback;
    public final Object payload;

    public PdfCleanupTask(JsClickCallback target, boolean success, PdfResultHandler callback, Uri payload) {
        this.kind = 0;
        this.target = target;
        this.success = success;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                JsClickCallback jsClickCallback = (JsClickCallback) this.target;
                boolean z = this.success;
                PdfResultHandler resultHandler = (PdfResultHandler) this.callback;
                Uri uri = (Uri) this.payload;
                Context context = jsClickCallback.context;
                // The cleanup script runs whether printing succeeded or not.
                jsClickCallback.printHost.webView().evaluateJavascript(ReaderHelper.readCachedAsset("pdf_print_cleanup.js"), null);
                if (z) {
                    resultHandler.apply2(uri);
                } else {
                    // Printing failed: remove the partially written output
                    try {
                        context.getContentResolver().delete(uri, null, null);
                    } catch (Throwable th) {
                        // A failed delete is only logged, and the error toast still shows.
                        ResultKt.logError(th);
                    }
                    ResultKt.showToast(context, R.string.toast_error);
                }
                return;
        }
    }
}
