/*
 * Decides per web view whether night mode applies and pushes that choice into the view, keeps text
 * zoom separately for light and dark mode, and flips the dark-mode override before reapplying it
 * everywhere. applyPageSettings is the shared step. setZoomLevel reads the night flag it leaves on
 * the current view. refreshAllWebViews calls it for the current view first, then for the other
 * views that bookmarkModel supplies.
 */
package app.browser;

import aiprovider.serializers.AppSettings2;
import app.browser.callbacks.BrowserWebView;
import app.download.BrowserUtils;
import app.download.NightModeHelper;
import app.reader.ui2.BrowserState;
import app.reader.ui2.StateSupplier;
import app.storage.SettingsUpdate;
import q5.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Web page configuration controller.
 */
public final class BrowserController {
    public final androidx.fragment.app.FragmentActivity activity;
    public final BrowserState browserState;
    public final AppSettings2 settings;
    /** Kept, never read (the first commit typed it app.reader.ui2.BrowserCallbacks, which waits in pending/). */
    public final Object historyModel;
    public final StateSupplier tabModel;
    public final StateSupplier sessionModel;
    public final StateSupplier bookmarkModel;
    public String currentUrl = "";
    public int pageWidth = 0;
    public int pageHeight = 0;

    public BrowserController(
            androidx.fragment.app.FragmentActivity activity,
            BrowserState browserState,
            AppSettings2 settings,
            Object historyModel,
            StateSupplier tabModel,
            StateSupplier sessionModel,
            StateSupplier bookmarkModel) {
        Intrinsics.f("state", browserState);
        Intrinsics.f("config", settings);
        this.activity = activity;
        this.browserState = browserState;
        this.settings = settings;
        this.historyModel = historyModel;
        this.tabModel = tabModel;
        this.sessionModel = sessionModel;
        this.bookmarkModel = bookmarkModel;
    }

    /**
     * Night mode is on whenever the global setting is enabled. Otherwise it follows the per-URL
     * SettingsUpdate, and a URL with no update, or with a disabled one, turns it off. A null URL
     * is looked up as the empty string.
     */
    public static void applyPageSettings(BrowserController controller, BrowserWebView webView) {
        AppSettings2 settings = controller.settings;
        boolean nightMode = true;
        if (!settings.isGlobalEnabled()) {
            String url = webView.getUrl();
            if (url == null) {
                url = "";
            }
            SettingsUpdate update = settings.findUpdate(url);
            if (update == null || !update.enabled) {
                nightMode = false;
            }
        }
        webView.nightModeSetting.setEnabled(nightMode);
        NightModeHelper.applyNightModeToView(webView, nightMode);
        BrowserUtils browserUtils = BrowserUtils.INSTANCE;
        // The two delayed WebViewActionRunnable posts, kinds 0 and 1 at 300 ms and 1500 ms, are
        // skipped if BrowserUtils reports any of the page URL, album URL or initial album URL as a
        // blocked host.
        if (!BrowserUtils.isBlockedHost(webView.getUrl()) && !BrowserUtils.isBlockedHost(webView.getAlbumUrl()) && !BrowserUtils.isBlockedHost(webView.getInitAlbumUrl())) {
            webView.postDelayed(new WebViewActionRunnable(webView, nightMode, 0), 300L);
            webView.postDelayed(new WebViewActionRunnable(webView, nightMode, 1), 1500L);
        }
    }

    /**
     * The value a6.t_2.q returns for bounds 50 and 300 goes into the dark or light zoom slot,
     * chosen by the current view's night flag. It is then applied as that view's text zoom and
     * returned.
     */
    public final int setZoomLevel(int i) {
        int clamped = a6.t_2.q(i, 50, 300);
        BrowserState browserState = this.browserState;
        boolean nightMode = browserState.webView().nightModeSetting.isEnabled();
        AppSettings2 settings = this.settings;
        if (nightMode) {
            settings.textZoom.setDarkZoom(clamped);
        } else {
            settings.textZoom.setLightZoom(clamped);
        }
        browserState.webView().getSettings().setTextZoom(clamped);
        return clamped;
    }

    public final void refreshAllWebViews() {
        AppSettings2 settings = this.settings;
        boolean enabled = !settings.isGlobalEnabled();
        // The override is written through the Kotlin delegated property at index 2 and set to the
        // opposite of what isGlobalEnabled reports at this moment.
        KProperty property = AppSettings2.delegatedProperties[2];
        settings.darkModeOverride.setValue(settings, property, enabled);
        this.sessionModel.d();
        BrowserState browserState = this.browserState;
        applyPageSettings(this, browserState.webView());
        for (BrowserWebView webView : (Iterable<BrowserWebView>) this.bookmarkModel.d()) {
            // The current view was handled just above, so this identity check keeps it from being
            // processed twice.
            if (webView != browserState.webView()) {
                applyPageSettings(this, webView);
            }
        }
        browserState.tabs().setCurrent(null);
    }
}
