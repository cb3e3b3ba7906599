package app.browser;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;

import java.io.IOException;

import app.print.PdfResultHandler;
import app.result.ResultKt;
import kotlin.jvm.functions.Function1;

/**
 * The print adapter's write answer (PrintLayoutCallback hands it to onWrite): whatever the answer,
 * the picked file is closed and the adapter finished, then PdfCleanupTask kind 0 takes the print
 * style off the page and either hands the file on (written) or deletes it (failed or cancelled).
 */
public final class JsClickCallback extends PrintDocumentAdapter.WriteResultCallback {
    public final Context context;
    public final PrintHost printHost;
    private final PrintDocumentAdapter document;
    private final ParcelFileDescriptor output;
    private final Uri uri;
    private final PdfResultHandler resultHandler;
    private boolean finished;

    public JsClickCallback(PrintHost printHost, PrintDocumentAdapter document, ParcelFileDescriptor output, Uri uri, Function1 callback) {
        this.context = printHost.context;
        this.printHost = printHost;
        this.document = document;
        this.output = output;
        this.uri = uri;
        this.resultHandler = new PdfResultHandler(callback);
    }

    @Override
    public void onWriteFinished(PageRange[] pages) {
        finish(true);
    }

    @Override
    public void onWriteFailed(CharSequence error) {
        finish(false);
    }

    @Override
    public void onWriteCancelled() {
        finish(false);
    }

    /** Ends the print once, on the main thread. */
    void finish(boolean success) {
        if (finished) {
            return;
        }
        finished = true;
        try {
            output.close();
        } catch (IOException e) {
            ResultKt.logError(e);
            success = false;
        }
        document.onFinish();
        new Handler(Looper.getMainLooper()).post(new PdfCleanupTask(this, success, resultHandler, uri));
    }
}
