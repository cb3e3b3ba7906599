package app.reader.ui2

import android.net.Uri
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PrintAttributes
import android.webkit.ValueCallback
import androidx.lifecycle.lifecycleScope
import app.browser.PrintHost
import app.browser.PrintLayoutCallback
import app.browser.callbacks.BrowserWebView
import app.browser.callbacks.ValueSupplier
import aiprovider.serializers.PaperSize
import info.syvara.einkbro.activity.BrowserActivity
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Receives one JavaScript result. Kind 0, set by the first constructor, handles a translation
 * result. Kind 1, set by the second, prints the page to a PDF file.
 */
class JsResultCallback private constructor(private val kind: Int,
    private val webView: BrowserWebView,
    private val target: Any?,
    private val extra: Any?,
    private val payload: Any?,
    private val callback: Function1<Any?, Unit>
) : ValueCallback<String> {

    constructor(
                webView: BrowserWebView,
                activity: BrowserActivity,
                payload: String,
                callback: Function1<Any?, Unit>,
                extra: Any?) : this(0, webView, activity, extra, payload, callback)

    constructor(
                target: PrintHost,
                webView: BrowserWebView,
                extra: Uri,
                payload: ParcelFileDescriptor,
                callback: Function1<Any?, Unit>) : this(1, webView, target, extra, payload, callback)

    override fun onReceiveValue(value: String?) {
        when (kind) {
            0 -> {
                val raw = value
                val activity = target as BrowserActivity
                val extra = this.extra
                val text = payload as String
                // The script result is a JSON-encoded string that holds the JSON object.
                val translation = runCatching {
                    // Any null, non-string or invalid result turns into null here and falls back
                    // to the other translation path, not an exception.
                    JSONObject(JSONTokener(raw).nextValue() as String)
                }.getOrNull()
                if (translation == null) {
                    BrowserActivity.fallbackTranslate(extra, webView, text, activity, callback, null)
                } else {
                    // optString gives an empty string when a key is missing.
                    val title = translation.optString("lang")
                    val body = translation.optString("text")
                    activity.lifecycleScope.launch {
                        translateCoroutine(title, body, activity, extra, webView, text, callback)
                    }
                }
                return
            }
            else -> {
                val host = target as PrintHost
                val uri = this.extra as Uri
                val output = payload as ParcelFileDescriptor
                // A blank page title becomes "page".
                val document = webView.createPdfPrintAdapter(
                    webView.title.orEmpty().ifBlank { "page" },
                    ValueSupplier(15),
                )
                // The paper size comes from the stored ordinal, defaulting to ISO_13. Output uses
                // 300×300 dpi and no minimum margins.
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
                // onStart runs before onLayout, following the print adapter lifecycle. The layout
                // callback receives the target file and descriptor.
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
