package app.webview;

import java.util.ArrayList;
import java.util.List;

import app.browser.callbacks.BrowserWebView;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableDeferred;

/**
 * A session over one web view, written from its one caller (app.suggestion.SuggestionResponseHandler
 * type 2, the view's renderer-gone handler): the view it works with, whether it has lost it, the job
 * waiting on the view's answer, and those told when its renderer is gone. No file makes a session.
 */
public final class WebBrowserSession {
    public BrowserWebView activeWebView;
    public boolean isDestroyed;
    public CompletableDeferred renderCallback;
    public final List<Function1<BrowserWebView, ?>> rendererListeners = new ArrayList<>();

    /** Tells each listener that the renderer of view is gone. */
    public void notifyRendererUnavailable(BrowserWebView view) {
        for (Function1<BrowserWebView, ?> listener : new ArrayList<>(rendererListeners)) {
            listener.invoke(view);
        }
    }
}
