package app.browser;

import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import kotlin.jvm.functions.Function1;

/**
 * The print adapter's layout answer (app.reader.ui2.JsResultCallback kind 1 lays the page out with
 * it): once laid out, every page is written into the picked file, and the write callback
 * (JsClickCallback) ends the print; a layout that fails or is cancelled ends it as failed.
 */
public final class PrintLayoutCallback extends PrintDocumentAdapter.LayoutResultCallback {
    private final PrintDocumentAdapter document;
    private final JsClickCallback writeCallback;
    private final ParcelFileDescriptor output;

    public PrintLayoutCallback(PrintDocumentAdapter document, Uri uri, ParcelFileDescriptor output, PrintHost host, Function1 callback) {
        this.document = document;
        this.output = output;
        this.writeCallback = new JsClickCallback(host, document, output, uri, callback);
    }

    @Override
    public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
        document.onWrite(new PageRange[]{PageRange.ALL_PAGES}, output, new CancellationSignal(), writeCallback);
    }

    @Override
    public void onLayoutFailed(CharSequence error) {
        writeCallback.finish(false);
    }

    @Override
    public void onLayoutCancelled() {
        writeCallback.finish(false);
    }
}
