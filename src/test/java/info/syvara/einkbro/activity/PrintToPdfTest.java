/*
 * Robolectric tests of saving a page as PDF: the document picker's answer is fed back, the zoom
 * script is answered with a value, and the print-style script is checked for a scale that inverts
 * that zoom. The two static fields link the shadowed adapter to the tests: failLayout must be set
 * before the print runs, and laidOut is read after it. One test follows a good write to the
 * download dialog and the intent its OK starts. The other follows a failed layout to the deleted
 * file and the error toast.
 */
package info.syvara.einkbro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * The page menu's Save as PDF: the file picked, the page's zoom read and the print style scaled back,
 * the page's print adapter (the WebView's, a device part that Robolectric's WebView lacks: here
 * PrintingWebView's, which writes a stub PDF) laid out and written into the file, and the download
 * dialog, whose OK opens the file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PrintToPdfTest.PrintingWebView.class)
public class PrintToPdfTest {
    /**
     * Static because the adapter is built inside a shadow instance that holds no reference to the
     * test; it keeps the attributes of the last layout and is never reset.
     */
    static PrintAttributes laidOut;
    /**
     * Read when onLayout runs, so each test sets it before the print starts.
     */
    static boolean failLayout;

    /** Robolectric's WebView with a print adapter that writes a stub PDF (or fails its layout). */
    @Implements(WebView.class)
    public static class PrintingWebView extends ShadowWebView {
        @Implementation
        protected PrintDocumentAdapter createPrintDocumentAdapter(String name) {
            return new PrintDocumentAdapter() {
                @Override
                public void onLayout(PrintAttributes old, PrintAttributes attributes, CancellationSignal signal, LayoutResultCallback callback, Bundle extras) {
                    laidOut = attributes;
                    if (failLayout) {
                        // Reports the failure to whatever drives the adapter; the second test
                        // expects this to end with the picked file deleted.
                        callback.onLayoutFailed("no layout");
                    } else {
                        // The second argument tells the caller the content changed, so a write is
                        // expected next.
                        callback.onLayoutFinished(new PrintDocumentInfo.Builder(name).build(), true);
                    }
                }

                @Override
                public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal signal, WriteResultCallback callback) {
                    // Writes straight into the descriptor of the picked file; these stub bytes are
                    // what the first test reads back.
                    try (FileOutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                        out.write("%PDF-1.4 stub".getBytes(StandardCharsets.US_ASCII));
                    } catch (IOException e) {
                        // Returning here keeps onWriteFinished from also being called after a
                        // failure.
                        callback.onWriteFailed(e.toString());
                        return;
                    }
                    callback.onWriteFinished(pages);
                }
            };
        }
    }

    /** Chooses Save as PDF, picks file, answers the zoom script with zoom and the print style; returns the page. */
    private static ShadowWebView saveAsPdf(BrowserActivity activity, Uri file, String zoom) {
        PageMenuTest.choose(activity, "Save as PDF");
        // The first activity started is the create-document picker; its result is handed back with
        // the chosen Uri.
        Intent picker = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.getAction());
        assertEquals("application/pdf", picker.getType());
        Shadows.shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(file));
        // Cleared so that a later getNextStartedActivity returns the open intent, not the picker.
        Shadows.shadowOf(activity).clearNextStartedActivities();

        ShadowWebView page = Shadows.shadowOf(activity.getCurrentWebView());
        // After the pick, the last script reads the document's computed zoom; its callback is
        // answered with the string that evaluateJavascript would hand back.
        assertTrue(page.getLastEvaluatedJavascript().contains("getComputedStyle(document.documentElement).zoom"));
        page.getLastEvaluatedJavascriptCallback().onReceiveValue(zoom);
        return page;
    }

    @Test
    public void saveAsPdfWritesThePageIntoThePickedFileScaledBackFromItsZoomAndOffersToOpenIt() throws Exception {
        BrowserActivity activity = PageMenuTest.start();
        File file = new File(activity.getCacheDir(), "page.pdf");
        Uri picked = Uri.fromFile(file);
        failLayout = false;
        ShadowWebView page = saveAsPdf(activity, picked, "2.5");
        // A page zoomed 2.5 times prints at 1/2.5.
        assertTrue(page.getLastEvaluatedJavascript().contains("html { zoom: 0.400; }"));
        // Answers the print-style script so the print goes on; the idle then runs the layout and
        // the write.
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("true");
        ShadowLooper.idleMainLooper();

        // The layout must ask for this paper size at 300 dpi.
        assertEquals(aiprovider.serializers.PaperSize.ISO_13.mediaSize, laidOut.getMediaSize());
        assertEquals(300, laidOut.getResolution().getHorizontalDpi());
        assertEquals("%PDF-1.4 stub", new String(Files.readAllBytes(file.toPath()), StandardCharsets.US_ASCII));
        assertTrue(page.getLastEvaluatedJavascript().contains("quaralio_pdf_print_style"));
        // The zoom placeholder must have been replaced with a number.
        assertFalse(page.getLastEvaluatedJavascript().contains("__ZOOM__"));

        android.app.AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(done.isShowing());
        assertEquals("Download complete", Shadows.shadowOf(done).getMessage().toString());
        // OK must start a view intent on the picked Uri with the PDF type.
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent open = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(picked, open.getData());
        assertEquals("application/pdf", open.getType());
    }

    @Test
    public void aPrintWhoseLayoutFailsDeletesThePickedFileAndSaysSo() throws Exception {
        BrowserActivity activity = PageMenuTest.start();
        File file = new File(activity.getCacheDir(), "failed.pdf");
        failLayout = true;
        // "null" is what evaluateJavascript returns for a missing value; with it the scale falls
        // back to 1, written as "1.000".
        ShadowWebView page = saveAsPdf(activity, Uri.fromFile(file), "null");
        assertTrue(page.getLastEvaluatedJavascript().contains("html { zoom: 1.000; }"));
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("true");
        ShadowLooper.idleMainLooper();

        // The failure must delete the picked file through the content resolver, which the shadow
        // records.
        assertEquals(Arrays.asList(Uri.fromFile(file)), Shadows.shadowOf(activity.getContentResolver()).getDeletedUris());
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }
}
