/*
 * Holds the AI chat page's WebView, its coroutine scope and a page callback, and forwards each
 * chat event to the page through a suspend block from app.flash. The two static helpers work on a
 * holder passed in: escapeJs readies text for a quoted JavaScript string, and isUnsupportedWebView
 * tests the stored view against BrowserWebView and WebViewTracker. Every instance method builds
 * its block from this holder plus its own arguments and passes it, with the main dispatcher, to
 * the same call on the scope held in second. first and second are cast on each use, so they must
 * stay a WebView and a CoroutineScope.
 */
package app.storage;

import android.webkit.WebView;

import java.util.WeakHashMap;

import app.browser.callbacks.BrowserWebView;
import app.flash.NotifyPatchChanged;
import app.flash.NotifyPatchSaved;
import app.flash.ReceiveKeyMessageSuspend;
import app.flash.ReceiveMessageSuspend;
import app.flash.ShowErrorMessage;
import app.flash.ShowMissingKeySuspend;
import app.flash.StartMessageStreamSuspend;
import app.flash.WebViewTracker;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import text.StringMatchUtilsKt;

/**
 * The AI chat page's messenger (R8 merged it into the holder app.storage.TitleUpdater; the chat
 * page's lambdas name it TypedHolder2): first (also read as webView) is the chat's WebView, second
 * the chat's lifecycle scope, third the page's callback. Each call launches the first commit's
 * lambda that runs the page function on the main thread.
 */
public final class TypedHolder2 {
    /**
     * first and webView are set to the same view; isUnsupportedWebView reads it through first with
     * a cast.
     */
    public final Object first;
    public final WebView webView;
    public final Object second;
    /**
     * Unlike the other fields, third is not final and can be replaced after construction.
     */
    public Object third;

    public TypedHolder2(WebView webView, CoroutineScope scope, Object third) {
        this.first = webView;
        this.webView = webView;
        // Kept as Object, but each instance method casts it back to CoroutineScope; the
        // constructor only accepts one, so that cast holds.
        this.second = scope;
        this.third = third;
    }

    /**
     * Example: it's "ok" becomes it\'s \"ok\", and a line break becomes the two characters
     * backslash and n, so the text can sit inside either kind of quote.
     */
    public static final String escapeJs(TypedHolder2 updater, String text) {
        // Backslashes must be escaped first. Otherwise the backslashes added in front of quotes
        // and line breaks would be doubled.
        return StringMatchUtilsKt.replaceAll(StringMatchUtilsKt.replaceAll(StringMatchUtilsKt.replaceAll(
                StringMatchUtilsKt.replaceAll(StringMatchUtilsKt.replaceAll(text, "\\", "\\\\"), "'", "\\'"), "\n", "\\n"),
                "\r", "\\r"), "\"", "\\\"");
    }

    public static final boolean isUnsupportedWebView(TypedHolder2 updater) {
        WebView webView = (WebView) updater.first;
        BrowserWebView browserWebView;
        // A view that is not a BrowserWebView leaves browserWebView null, so the tracker alone
        // decides. For example, an untracked plain WebView gives true.
        if (webView instanceof BrowserWebView) {
            browserWebView = (BrowserWebView) webView;
        } else {
            browserWebView = null;
        }
        // Returns false for a BrowserWebView whose isSuppressed is set, and for any view the
        // tracker already holds.
        if (browserWebView == null || !browserWebView.isSuppressed) {
            WeakHashMap trackedViews = WebViewTracker.trackedViews;
            if (!WebViewTracker.isTracked((WebView) updater.first)) {
                return true;
            }
        }
        return false;
    }

    public void showError(String errorMessage) {
        CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // The block receives this holder, so it can reach the WebView and callback when it runs on
        // the main thread.
        ShowErrorMessage showErrorMessage = new ShowErrorMessage(this, errorMessage, null);
        A5.E_2.u((CoroutineScope) this.second, mainDispatcher, 0, showErrorMessage, 2);
    }

    public void receiveMessage() {
        CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        ReceiveMessageSuspend receiveMessageSuspend = new ReceiveMessageSuspend(this, null);
        A5.E_2.u((CoroutineScope) this.second, mainDispatcher, 0, receiveMessageSuspend, 2);
    }

    public void showMissingKey(String errorMessage) {
        CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        ShowMissingKeySuspend showMissingKeySuspend = new ShowMissingKeySuspend(this, errorMessage, null);
        A5.E_2.u((CoroutineScope) this.second, mainDispatcher, 0, showMissingKeySuspend, 2);
    }

    public void receiveMessageChunk(String messageChunk) {
        CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        ReceiveKeyMessageSuspend receiveKeyMessageSuspend = new ReceiveKeyMessageSuspend(this, messageChunk, null);
        A5.E_2.u((CoroutineScope) this.second, mainDispatcher, 0, receiveKeyMessageSuspend, 2);
    }

    /**
     * The provider is passed on without being called here; only the launched block can invoke it.
     */
    public void startMessageStream(Function0 provider) {
        CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        StartMessageStreamSuspend startMessageStreamSuspend = new StartMessageStreamSuspend(this, provider, null);
        A5.E_2.u((CoroutineScope) this.second, mainDispatcher, 0, startMessageStreamSuspend, 2);
    }

    public void notifyPatchChanged(String message, String patchId, boolean enabled, boolean reload) {
        CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        NotifyPatchChanged notifyPatchChanged = new NotifyPatchChanged(message, patchId, enabled, reload, this, null);
        A5.E_2.u((CoroutineScope) this.second, mainDispatcher, 0, notifyPatchChanged, 2);
    }

    public void notifyPatchSaved(boolean enabled, String message, String patchId) {
        CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // The block's constructor takes message and patchId before enabled, unlike this method's
        // own parameter order, so arguments must be matched by name, not position.
        NotifyPatchSaved notifyPatchSaved = new NotifyPatchSaved(message, patchId, enabled, this, null);
        A5.E_2.u((CoroutineScope) this.second, mainDispatcher, 0, notifyPatchSaved, 2);
    }
}
