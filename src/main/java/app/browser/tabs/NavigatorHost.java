package app.browser.tabs;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.quaralio.R;

import org.koin.java.KoinJavaComponent;

import aiprovider.serializers.AppSettings2;
import aiprovider.serializers.LanguagePreferences;
import app.browser.callbacks.BrowserWebView;
import app.browser.callbacks.HomeRepository;
import app.browser.callbacks.SplitLayout;
import app.browser.callbacks.SplitOrientation;
import app.reader.ui2.ValueClick;

/**
 * The split translation panel: a second page in the browser's split area (SplitLayout) beside the
 * current one, with its controls (HomeRepository) wired to SettingsClickListener and
 * SettingsLongClickListener. open() shows it in the stored orientation and pane order; close()
 * takes it out again. With sync scroll on, scrolling one page scrolls the other to the same share
 * of its height.
 */
public final class NavigatorHost {
    public final HomeRepository controls;
    public final ValueClick closeCallback;
    public final SplitLayout splitLayout;
    private final Context context;
    private final FrameLayout pane;
    private BrowserWebView webView;
    private boolean syncing;

    public NavigatorHost(Context context, SplitLayout splitLayout, ValueClick closeCallback) {
        this.context = context;
        this.splitLayout = splitLayout;
        this.closeCallback = closeCallback;
        this.pane = new FrameLayout(context);
        this.controls = new HomeRepository(LayoutInflater.from(context), pane);
        controls.getExpandedButton().setOnClickListener(new SettingsClickListener(this, 0));
        controls.zoomIn.setOnClickListener(new SettingsClickListener(this, 1));
        controls.zoomOut.setOnClickListener(new SettingsClickListener(this, 2));
        controls.closeButton.setOnClickListener(new SettingsClickListener(this, 3));
        controls.getTranslationOrientation().setOnClickListener(new SettingsClickListener(this, 4));
        controls.getLinkHere().setOnClickListener(new SettingsClickListener(this, 5));
        controls.getSyncScroll().setOnClickListener(new SettingsClickListener(this, 6));
        controls.getControlsContainer().setOnLongClickListener(new SettingsLongClickListener(this, 0));
        controls.getTranslationOrientation().setOnLongClickListener(new SettingsLongClickListener(this, 1));
    }

    /** The settings, whose languagePreferences keep the panel's switches. */
    public AppSettings2 getHostActivity() {
        return KoinJavaComponent.get(AppSettings2.class);
    }

    /** The panel's page; null until the panel first opens. */
    public BrowserWebView getWebView() {
        return webView;
    }

    public boolean isOpen() {
        return splitLayout.firstPane == pane || splitLayout.secondPane == pane;
    }

    /** Shows the panel beside the current page (its split area's first pane), as the switches say. */
    public void open() {
        if (webView == null) {
            webView = new BrowserWebView(context);
            webView.setOnScrollChangeListener((v, x, y, oldX, oldY) -> follow(webView));
            pane.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            pane.addView(controls.root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        LanguagePreferences prefs = getHostActivity().languagePreferences;
        if (!isOpen()) {
            View page = splitLayout.firstPane != null ? splitLayout.firstPane : splitLayout.secondPane;
            boolean swapped = prefs.swappedPref.i(prefs, LanguagePreferences.delegatedProperties[0]);
            splitLayout.firstPane = swapped ? pane : page;
            splitLayout.secondPane = swapped ? page : pane;
            if (page instanceof WebView) {
                page.setOnScrollChangeListener((v, x, y, oldX, oldY) -> follow((WebView) page));
            }
        }
        SplitOrientation[] orientations = SplitOrientation.values();
        int stored = prefs.prefs.getInt(LanguagePreferences.KEY_ORIENTATION, 0);
        splitLayout.setOrientation(stored >= 0 && stored < orientations.length ? orientations[stored] : SplitOrientation.Horizontal);
        controls.getTranslationOrientation().setImageResource(splitLayout.getOrientation() == SplitOrientation.Vertical ? R.drawable.ic_split_screen : R.drawable.ic_split_screen_vertical);
        controls.getLinkHere().setBackgroundResource(prefs.isLinkHereEnabled() ? R.drawable.selected_border_bg : R.drawable.background_with_border);
        controls.getSyncScroll().setBackgroundResource(prefs.isSyncScrollEnabled() ? R.drawable.selected_border_bg : R.drawable.background_with_border);
    }

    /** Takes the panel out of the split area; the current page fills it again. */
    public void close() {
        View page = splitLayout.firstPane == pane ? splitLayout.secondPane : splitLayout.firstPane;
        if (page != null) {
            page.setOnScrollChangeListener(null);
        }
        splitLayout.firstPane = page;
        splitLayout.secondPane = null;
        splitLayout.arrangePanes();
    }

    /** With sync scroll on, the other page follows the one scrolled, to the same share of its height. */
    private void follow(WebView scrolled) {
        if (syncing || !isOpen() || !getHostActivity().languagePreferences.isSyncScrollEnabled()) {
            return;
        }
        View other = scrolled == webView ? (splitLayout.firstPane == pane ? splitLayout.secondPane : splitLayout.firstPane) : webView;
        if (!(other instanceof WebView)) {
            return;
        }
        WebView target = (WebView) other;
        int range = Math.max(1, (int) (scrolled.getContentHeight() * scrolled.getScale()) - scrolled.getHeight());
        int targetRange = Math.max(0, (int) (target.getContentHeight() * target.getScale()) - target.getHeight());
        syncing = true;
        target.scrollTo(target.getScrollX(), Math.round((float) scrolled.getScrollY() / range * targetRange));
        syncing = false;
    }
}
