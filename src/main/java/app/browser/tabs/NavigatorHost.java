/*
 * Keeps one extra pane, a frame holding a lazily made web page and the panel's controls, and puts
 * it into or takes it out of the shared SplitLayout by rewriting the layout's firstPane and
 * secondPane fields. open() reads the swap, orientation, link-here and sync-scroll switches from
 * the Koin settings on every call, so calling it while already open refreshes the orientation and
 * the buttons' looks without reordering the panes. The panel counts as open while its pane is
 * either of the two.
 */
package app.browser.tabs;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * takes it out again.
 */
public final class NavigatorHost implements org.koin.core.component.KoinComponent {
    public final HomeRepository controls;
    public final ValueClick closeCallback;
    public final SplitLayout splitLayout;
    private final Context context;
    /**
     * The frame that goes into the split area; close() does not empty it, so its page and controls
     * are reused on the next open.
     */
    private final FrameLayout pane;
    private BrowserWebView webView;

    public NavigatorHost(Context context, SplitLayout splitLayout, ValueClick closeCallback) {
        this.context = context;
        this.splitLayout = splitLayout;
        this.closeCallback = closeCallback;
        this.pane = new FrameLayout(context);
        this.controls = new HomeRepository(LayoutInflater.from(context), pane);
        // The numbers pick each button's action in SettingsClickListener, 0 to 6 in the order
        // wired here; the long-click kinds are numbered separately, from 0.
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

    @Override
    public final org.koin.core.Koin getKoin() {
        return android.support.v4.media.session.b_2.w(this);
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
        // Made on the first open only; the page is added before the controls, so the controls,
        // anchored top end, are drawn above it.
        if (webView == null) {
            webView = new BrowserWebView(context);
            pane.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            pane.addView(controls.root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        LanguagePreferences prefs = getHostActivity().languagePreferences;
        if (!isOpen()) {
            // The current page is whichever pane is set; with firstPane the page and secondPane
            // null, page is that first pane.
            View page = splitLayout.firstPane != null ? splitLayout.firstPane : splitLayout.secondPane;
            boolean swapped = prefs.swappedPref.i(prefs, LanguagePreferences.delegatedProperties[0]);
            // With swapped true the panel goes first and the page second; with false the page
            // stays first and the panel follows.
            splitLayout.firstPane = swapped ? pane : page;
            splitLayout.secondPane = swapped ? page : pane;
        }
        SplitOrientation[] orientations = SplitOrientation.values();
        // The stored value is an index into SplitOrientation: 1 gives Vertical, while a negative
        // or too large value such as 5 falls back to Horizontal. setOrientation also calls
        // arrangePanes, which lays out the panes chosen above.
        int stored = prefs.prefs.getInt(LanguagePreferences.KEY_ORIENTATION, 0);
        splitLayout.setOrientation(stored >= 0 && stored < orientations.length ? orientations[stored] : SplitOrientation.Horizontal);
        controls.getTranslationOrientation().setImageResource(splitLayout.getOrientation() == SplitOrientation.Vertical ? R.drawable.ic_split_screen : R.drawable.ic_split_screen_vertical);
        controls.getLinkHere().setBackgroundResource(prefs.isLinkHereEnabled() ? R.drawable.selected_border_bg : R.drawable.background_with_border);
        controls.getSyncScroll().setBackgroundResource(prefs.isSyncScrollEnabled() ? R.drawable.selected_border_bg : R.drawable.background_with_border);
    }

    /** Takes the panel out of the split area; the current page fills it again. */
    public void close() {
        // The pane that is not the panel stays, as the first pane: first the panel and second the
        // page gives firstPane the page and secondPane null. arrangePanes then leaves the panel
        // out of the split area.
        View page = splitLayout.firstPane == pane ? splitLayout.secondPane : splitLayout.firstPane;
        splitLayout.firstPane = page;
        splitLayout.secondPane = null;
        splitLayout.arrangePanes();
    }
}
