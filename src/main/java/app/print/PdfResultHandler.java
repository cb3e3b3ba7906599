package app.print;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

/** What a finished print to PDF hands its file to (PdfCleanupTask kind 0): the callback the print was started with. */
public final class PdfResultHandler {
    private final Function1 callback;

    public PdfResultHandler(Function1 callback) {
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    public void apply2(Uri uri) {
        callback.invoke(uri);
    }
}
