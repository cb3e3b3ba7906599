package app.browser

import android.content.Intent
import android.view.ActionMode
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.browser.callbacks.BrowserWebView
import app.download.BrowserUtils
import app.menu.MenuItemEntry
import app.reader.ActionItem
import info.syvara.einkbro.activity.BrowserActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/**
 * The page's text selection started (its action mode): the popup takes the mode and the page,
 * and its job (retryLoadJob) fetches the selected text and shows the popup with it.
 */
fun SearchPopupHost.onSelectionStarted(mode: ActionMode, webView: BrowserWebView) {
    job?.cancel(null)
    actionModeMenuViewModel.actionMode = mode
    currentWebView = webView
    val token = requestId
    job = coroutineScope.launch { retryLoadJob(webView, this@onSelectionStarted, token) }
}

/** The page's selected text as the page script answers it (a JSON string). */
suspend fun BrowserWebView.fetchSelection(): String = suspendCancellableCoroutine { continuation ->
    evaluateJavascript("window.getSelection().toString()") { value -> continuation.resume(value ?: "") }
}

/** The page's text (its body's innerText), decoded from the page script's JSON string; "" without a body. */
suspend fun BrowserWebView.extractText(): String = suspendCancellableCoroutine { continuation ->
    evaluateJavascript("document.body ? document.body.innerText : ''") { value ->
        continuation.resume(if (value == null || value == "null") "" else util.JsStringDecoder.decode(value))
    }
}

/** The popup's content (ComposeContentLambda kind 11): a row of its entries; a tap runs the entry. */
@Composable
fun SelectionPopup(host: SearchPopupHost) {
    val entries = host.actionModeMenuViewModel.menuItems.value as List<*>
    Row {
        for (entry in entries.filterIsInstance<MenuItemEntry>()) {
            TextButton(onClick = {
                entry.onClick.invoke()
                host.runMenuAction()
            }) { Text(entry.title) }
        }
    }
}

/**
 * Carries out the entry chosen last (the view model's menuTitle) on the selected text: copy has
 * copied it already, share hands it to a share chooser, select all selects the whole page and
 * fetches the selection anew, translate makes it the translation's source text, search opens a
 * new tab searching it with the settings' search engine, find in page finds it. Then the popup
 * closes and the page's selection is cleared (select all keeps both).
 */
fun SearchPopupHost.runMenuAction() {
    val viewModel = actionModeMenuViewModel
    val text = viewModel.text.value as String
    val webView = currentWebView ?: state.webView
    val browser = activity as BrowserActivity
    when (viewModel.menuTitle.value as ActionItem) {
        ActionItem.NONE -> return
        ActionItem.COPY -> Unit
        ActionItem.SHARE -> activity.startActivity(Intent.createChooser(
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
        ActionItem.SELECT_ALL -> {
            val mode = viewModel.actionMode ?: return
            webView?.evaluateJavascript("document.execCommand('selectAll')", null)
            if (webView != null) onSelectionStarted(mode, webView)
            return
        }
        ActionItem.TRANSLATE -> translationViewModel.sourceText.value = text
        ActionItem.SEARCH -> browser.openInNewTab(BrowserUtils.buildSearchUrl(activity, text))
        ActionItem.FIND_IN_PAGE -> browser.findInPage(text)
    }
    hide(false)
    webView?.evaluateJavascript("window.getSelection().removeAllRanges()", null)
}

/** The popup's Json (its popupLazy) encoding a value, as ActionSendJob calls it. */
fun <T> Lazy<Json>.encodeToString(serializer: SerializationStrategy<T>, value: T): String =
    this.value.encodeToString(serializer, value)
