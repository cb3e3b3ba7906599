/*
 * Handles the string reply to a page-level find request made for one search generation. A reply
 * counts only while its generation index still equals the controller's findGeneration and its
 * query still equals currentQuery, so replies from earlier searches are dropped. A parseable reply
 * switches the controller to highlight mode and updates the counter. An unparseable one falls back
 * to the WebView's native findAllAsync.
 */
package app.browser;

import android.webkit.ValueCallback;

import app.browser.callbacks.BrowserWebView;

public final class FindAllCallback implements ValueCallback {

    public final int index;

    public final PageFindController owner;

    public final String query;

    public final BrowserWebView webView;

    public FindAllCallback(final int index, final PageFindController owner, final String query, final BrowserWebView webView) {
        this.index = index;
        this.owner = owner;
        this.query = query;
        this.webView = webView;
    }

    @Override
    public final  void onReceiveValue(final Object o) {
        final String s = (String) o;
        final  PageFindController source = owner;
        final  String query = this.query;
        final  BrowserWebView view = webView;
        if (index == source.findGeneration) {
            if (query.equals(source.currentQuery)) {  final FindResult result = PageFindController.parsePageIndex(s);
                if (result == null) {
                    view.findAllAsync(query);
                } else {
                    source.usingHighlights = true;
                    source.findActive = true;
                    source.updateCounter(result);
                    final  Boolean value = source.pendingForward;
                    if (value != null) {
                        final boolean forward = value;
                        // pendingForward is cleared before stepFind, so a queued direction is
                        // replayed exactly once.
                        source.pendingForward = null;
                        source.stepFind(forward);
                    }
                }
            }
        }
    }
}
