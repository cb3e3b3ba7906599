package app.reader.ui2;

import android.widget.FrameLayout;

import app.browser.callbacks.BrowserWebView;

/**
 * What the browser shows now: the current tab's view (an album: a BrowserWebView or another view
 * that stands for a page), the container it sits in, and whether a page search is running.
 * BrowserActivity keeps it up to date when a tab is shown or closed.
 */
public class BrowserState {
    /** The current tab's view, or null while no tab is open. */
    public Object currentView;
    /** Set while a find-in-page search runs. */
    public boolean loading;
    public FrameLayout container;
    /** The screen's layout binding, when the screen has one (PageFindController.openFindBar shows its find bar). */
    public app.browser.callbacks.LayoutHolder layoutHolder;

    public BrowserState(FrameLayout container) {
        this.container = container;
    }

    public app.browser.callbacks.LayoutHolder layout() {
        return layoutHolder;
    }

    public Object getCurrentView() {
        return currentView;
    }

    public FrameLayout getContainer() {
        return container;
    }

    public boolean hasActiveTab() {
        return currentView != null;
    }

    public boolean isActive() {
        return hasActiveTab();
    }

    /** The current tab's web view; null when no tab is open or it shows no web page. */
    public BrowserWebView currentWebView() {
        return currentView instanceof BrowserWebView ? (BrowserWebView) currentView : null;
    }

    public BrowserWebView webView() {
        return currentWebView();
    }

    public BrowserWebView getWebView() {
        return currentWebView();
    }

    /**
     * The tabs' current mark, which BrowserController.refreshAllWebViews clears (null) once every tab
     * has its page settings again; no file reads it.
     */
    private final Tabs tabs = new Tabs();

    public Tabs tabs() {
        return tabs;
    }

    /** The state the font browser reads (FontBrowserLauncher). */
    private final State state = new State();

    public State getState() {
        return state;
    }

    /**
     * fontFolder: a flag FontBrowserLauncher hands to the font folder screen, which keeps it unread;
     * no file sets it.
     */
    public static final class State {
        public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> fontFolder =
                kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    public static final class Tabs {
        public Object current;

        public void setCurrent(Object current) {
            this.current = current;
        }
    }
}
