package app.reader.ui2;

import android.view.View;

import app.browser.callbacks.BrowserWebView;

/**
 * The browser screen's tab session as the command panel's tasks read it (BrowserCommandTask): the
 * shown tab's view (currentController, which BrowserActivity sets as it shows a tab) and the
 * screen's view (getBinding().view) to post on.
 */
public final class TabSession {
    public Object currentController;
    private final Binding binding;

    public TabSession(View view) {
        this.binding = new Binding(view);
    }

    public boolean hasCurrentWebView() {
        return currentController instanceof BrowserWebView;
    }

    public BrowserWebView getCurrentWebView() {
        return (BrowserWebView) currentController;
    }

    public Binding getBinding() {
        return binding;
    }

    public static final class Binding {
        public final View view;

        public Binding(View view) {
            this.view = view;
        }
    }
}
