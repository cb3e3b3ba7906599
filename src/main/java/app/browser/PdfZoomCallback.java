/*
 * Rescales a print-time zoom: takes the zoom a page script reports, divides the stored base zoom
 * by it, clamps the ratio, and injects it as text into a cached style script. The script runs in
 * the web view, and its result goes to a JsResultCallback built from the same web view, host, Uri,
 * descriptor and function.
 */
package app.browser;

import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.ValueCallback;

import java.util.Arrays;
import java.util.Locale;

import app.browser.callbacks.BrowserWebView;
import app.download.ReaderHelper;
import app.reader.ui2.JsResultCallback;
import app.util2.AppUtils2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PdfZoomCallback implements ValueCallback {
    /**
     * Base zoom that is divided by the reported value; it also serves as the divisor when the
     * report is unusable, giving a ratio of 1.
     */
    public final double $zoom;
    public final BrowserWebView web;
    public final PrintHost owner;
    public final Uri uri;
    public final ParcelFileDescriptor pfd;
    public final Function1 callback;

    public PdfZoomCallback(double d, BrowserWebView browserWebView, PrintHost printHost, Uri uri, ParcelFileDescriptor parcelFileDescriptor, Function1 function1) {
        this.$zoom = d;
        this.web = browserWebView;
        this.owner = printHost;
        this.uri = uri;
        this.pfd = parcelFileDescriptor;
        this.callback = function1;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        BrowserWebView browserWebView = this.web;
        PrintHost printHost = this.owner;
        Intrinsics.checkNotNullParameter(printHost, "this$0");
        Uri uri = this.uri;
        ParcelFileDescriptor parcelFileDescriptor = this.pfd;
        Function1 function1 = this.callback;
        double d = this.$zoom;
        // Fall back to the base zoom unless the script returned a positive number
        double d2 = d;
        if (str != null) {
            Double parsed = StringsKt.toDoubleOrNull(str);
            if (parsed != null && parsed.doubleValue() > 0.0d) {
                d2 = parsed.doubleValue();
            }
        }
        // Ratio is held between 0.4 and 1.5: base 2.0 with a reported 4 gives 0.5, while a
        // reported 1 gives 2.0, which is cut to 1.5.
        double coerced = AppUtils2.coerceInDouble(d / d2, 0.4d, 1.5d);
        String script = ReaderHelper.readCachedAsset("pdf_print_style.js");
        // Locale.US keeps the decimal point a dot in the injected number, so 0.5 becomes "0.500"
        // in place of every __ZOOM__ marker.
        browserWebView.evaluateJavascript(StringsKt.replace(script, "__ZOOM__", String.format(Locale.US, "%.3f", Arrays.copyOf(new Object[]{Double.valueOf(coerced)}, 1)), false), new JsResultCallback(printHost, browserWebView, uri, parcelFileDescriptor, function1));
    }
}
