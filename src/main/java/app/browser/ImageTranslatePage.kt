package app.browser

import aiprovider.serializers.AppSettings2
import android.content.Context
import android.view.View
import app.browser.callbacks.BrowserWebView
import app.browser.tabs.NavigatorHost
import app.reader.ApiKeyValidator
import app.reader.ui2.BrowserState
import info.syvara.einkbro.activity.BrowserActivity

/**
 * The image translation's host on the browser screen (ImageTranslateJob's receiver): the
 * translation view model ([validator]), the screen's state, settings and context, the split
 * panel ([navigatorHost]) that shows a translation in a separate page, and [pendingJob], run once
 * the translation shows. No file makes it or starts the job.
 */
class ImageTranslatePage(private val activity: BrowserActivity) {
    val validator: ApiKeyValidator get() = activity.translationViewModel()
    val state: BrowserState get() = activity.browserState
    val settings: AppSettings2 get() = activity.settings
    val context: Context get() = activity
    var pendingJob: (() -> Unit)? = null

    fun navigatorHost(): NavigatorHost = activity.navigatorHost()

    /** The browser screen shows no progress indicator of its own: none. */
    fun progressIndicator(): View? = null

    /** The tab's web view. */
    fun webViewTab(): BrowserWebView? = state.webView()
}

/** The split panel's page, as ImageTranslateJob names it. */
fun NavigatorHost.webView(): BrowserWebView = getWebView()

/** Marks the view as showing a translation of its page (kept as its translate_page tag); no file reads the mark. */
fun BrowserWebView.setTranslatePage(enabled: Boolean) = setTag(com.quaralio.R.id.translate_page, enabled)
