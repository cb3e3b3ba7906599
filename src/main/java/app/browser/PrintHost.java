package app.browser;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.FileNotFoundException;

import aiprovider.serializers.AppSettings2;
import app.browser.callbacks.BrowserWebView;
import app.result.ResultKt;
import com.quaralio.R;
import info.syvara.einkbro.activity.BrowserActivity;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

/**
 * Prints the shown page to a PDF file, written from its callers (PdfZoomCallback, the print half of
 * app.reader.ui2.JsResultCallback, PrintLayoutCallback, JsClickCallback, PdfCleanupTask,
 * DownloadUriHandler, ViewModelFactory): the user picks the file, the page's own zoom is read and
 * the print style scales it back (PdfZoomCallback), the page's print adapter writes the PDF into the
 * file, and the download dialog offers to open it. BrowserActivity makes it (its page menu's Save as
 * PDF calls printToPdf).
 */
public final class PrintHost {
    /** The page's CSS zoom (a page without one answers 1); PdfZoomCallback scales the print by 1 over it. */
    static final String PAGE_ZOOM_SCRIPT =
            "(function(){var z=parseFloat(getComputedStyle(document.documentElement).zoom);return z>0?z:1;})()";

    public final BrowserActivity activity;
    public final BrowserActivity context;
    /** The themed dialog helper (ViewModelFactory kind 2), made on first use. */
    public final Lazy dialogHelperState;
    public final Lazy<AppSettings2> settingsLazy;
    private final ActivityResultLauncher<String> pdfPicker;

    public PrintHost(BrowserActivity activity) {
        this.activity = activity;
        this.context = activity;
        this.dialogHelperState = android.support.v4.media.session.b_2.F(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelFactory(this, 2));
        this.settingsLazy = kotlin.LazyKt.lazy(() -> activity.settings);
        this.pdfPicker = activity.registerForActivityResult(
                new ActivityResultContracts.CreateDocument("application/pdf"), this::print);
    }

    /** The tab whose page is printed. */
    public BrowserWebView webView() {
        return activity.getCurrentWebView();
    }

    /** Asks where to save the shown page as a PDF, named after its title. */
    public void printToPdf() {
        BrowserWebView web = webView();
        if (web == null) {
            return;
        }
        String title = web.getTitle();
        pdfPicker.launch((title == null || title.isBlank() ? "page" : title) + ".pdf");
    }

    /** Prints the shown page into the picked file; a cancelled pick prints nothing. */
    void print(Uri uri) {
        BrowserWebView web = webView();
        if (uri == null || web == null) {
            return;
        }
        ParcelFileDescriptor output;
        try {
            output = activity.getContentResolver().openFileDescriptor(uri, "w");
        } catch (FileNotFoundException | SecurityException e) {
            output = null;
        }
        if (output == null) {
            ResultKt.showToast(activity, R.string.toast_error);
            return;
        }
        web.evaluateJavascript(PAGE_ZOOM_SCRIPT, new PdfZoomCallback(1.0d, web, this, uri, output, new DownloadUriHandler(this, uri, 0)));
    }
}
