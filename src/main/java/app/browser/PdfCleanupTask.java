package app.browser;

import android.content.Context;
import android.net.Uri;

import app.download.ReaderHelper;
import app.print.PdfResultHandler;
import app.reader2.EpubReaderController;
import app.reader2.ReaderInteractiveTurn;
import app.result.ResultKt;
import kotlin.jvm.internal.Ref;

import com.quaralio.R;

/**
 * One Runnable for two jobs chosen by kind. The shared fields hold different types per kind, and
 * run() casts them to match the constructor that set them: kind 0 is the print to PDF's end, posted
 * by the write callback app.browser.JsClickCallback; kind 1 is the reader's turn commit.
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

    public PdfCleanupTask(ReaderInteractiveTurn turn, EpubReaderController controller, Ref.BooleanRef finished, boolean committed) {
        this.kind = 1;
        this.target = controller;
        this.callback = turn;
        this.payload = finished;
        this.success = committed;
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
            default:
                EpubReaderController epubReaderController = (EpubReaderController) this.target;
                ReaderInteractiveTurn readerInteractiveTurn = (ReaderInteractiveTurn) this.callback;
                Ref.BooleanRef boolRef = (Ref.BooleanRef) this.payload;
                boolean z2 = this.success;
                // A task whose turn is no longer the controller's active turn does nothing, so a
                // late callback from a replaced turn cannot commit it.
                if (epubReaderController.activeTurn == readerInteractiveTurn) {
                    readerInteractiveTurn.logTurnState();
                    // The flag is set before committing, so a turn sharing this BooleanRef commits at
                    // most once.
                    if (!boolRef.element) {
                        boolRef.element = true;
                        EpubReaderController.commitTurn(readerInteractiveTurn, epubReaderController, z2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
