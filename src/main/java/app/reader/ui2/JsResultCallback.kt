/*
 * Turns a print-style JavaScript result into a PDF. The WebView's print adapter is configured from
 * the host's stored paper size and handed to PrintLayoutCallback, together with the output URI,
 * file descriptor and completion callback. The string value itself is not read.
 */
package app.reader.ui2

import android.net.Uri
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PrintAttributes
import android.webkit.ValueCallback
import app.browser.PrintHost
import app.browser.PrintLayoutCallback
import app.browser.callbacks.BrowserWebView
import app.browser.callbacks.ValueSupplier
import aiprovider.serializers.PaperSize

/**
 * Receives one JavaScript result. Kind 0, set by the first constructor, handles a translation
 * result. Kind 1, set by the second, prints the page to a PDF file. Built here: kind 1 (the print
 * style's answer, from app.browser.PdfZoomCallback); kind 0 waits in pending/ as
 * JsResultCallback.2.kt.
 */
class JsResultCallback private constructor(private val kind: Int,
    private val webView: BrowserWebView,
    private val target: Any?,
    private val extra: Any?,
    private val payload: Any?,
    private val callback: Function1<Any?, Unit>
) : ValueCallback<String> {

    /**
     * This is the only constructor here, and it fixes kind to 1.
     */
    constructor(
                target: PrintHost,
                webView: BrowserWebView,
                extra: Uri,
                payload: ParcelFileDescriptor,
                callback: Function1<Any?, Unit>) : this(1, webView, target, extra, payload, callback)

    override fun onReceiveValue(value: String?) {
        // The when has only an else branch, so any kind takes the print path.
        when (kind) {
            else -> {
                val host = target as PrintHost
                val uri = this.extra as Uri
                val output = payload as ParcelFileDescriptor
                // A blank or null title becomes page.
                val document = webView.createPdfPrintAdapter(
                    webView.title.orEmpty().ifBlank { "page" },
                    ValueSupplier(15),
                )
                // The stored paper-size ordinal indexes PaperSize.entries directly, with ISO_13 as
                // the default. The page is 300 dpi with no margins.
                val attributes = PrintAttributes.Builder()
                    .setMediaSize(
                        PaperSize.entries[
                            host.settingsLazy.value.pdfConfig.sharedPreferences.getInt(
                                "pdf_paper_size",
                                PaperSize.ISO_13.ordinal,
                            ),
                        ].mediaSize)
                    .setResolution(PrintAttributes.Resolution("pdf", "pdf", 300, 300))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                    .build()
                // onStart is called before onLayout, following the print adapter's lifecycle. The
                // fresh CancellationSignal is never cancelled here.
                document.onStart()
                document.onLayout(
                    null,
                    attributes,
                    CancellationSignal(),
                    PrintLayoutCallback(document, uri, output, host, callback),
                    null,
                )
            }
        }
    }
}
