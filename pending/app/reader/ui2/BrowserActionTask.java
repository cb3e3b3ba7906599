/*
 * Runs one of several actions on the held BrowserActivity, chosen by the kind code given at
 * construction. Kinds 3, 4 and 5 form a chain: each posts the next as a new task on the tab
 * binding's root view with a 260 ms delay, so the theme steps run spaced apart on the UI thread.
 * Other kinds act once: re-applying night mode to every known web view, refreshing layout and
 * toolbar, reloading the current page, refreshing the theme, or applying the activity's pending
 * setting to the config.
 */
package app.reader.ui2;

import androidx.constraintlayout.widget.ConstraintLayout;

import info.syvara.einkbro.activity.BrowserActivity;

import app.browser.callbacks.BrowserWebView;
import app.download.NightModeHelper;
import app.flash.AlbumControllerBase;
import app.storage.SettingsUpdate;
import aiprovider.serializers.AppSettings2;
import q5.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;

public final class BrowserActionTask implements Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 7 falls to the default branch, which does
     * nothing.
     */
    public final int kind;
    public final BrowserActivity activity;

    public BrowserActionTask(BrowserActivity browserActivity, int kind) {
        this.kind = kind;
        this.activity = browserActivity;
    }

    @Override
    public final void run() {
        BrowserWebView webView;
        BrowserActivity this$0 = this.activity;
        switch (this.kind) {
            case 0: {
                int marker = BrowserActivity.initMarker;
                Intrinsics.f("this$0", this$0);
                TabSession tabSession = this$0.tabSession;
                // With no tabs, no web view is styled.
                if (tabSession.hasTabs()) {
                    // LinkedHashSet keeps each web view once, in the order first added: the
                    // current view, then controller views, then those collected from the tabs. A
                    // view reachable from several sources is styled only once.
                    LinkedHashSet webViews = new LinkedHashSet();
                    if (tabSession.hasCurrentWebView()) {
                        webViews.add(tabSession.getCurrentWebView());
                    }
                    Iterator controllerIterator = ((LinkedList) this$0.albumRegistry.controllers).iterator();
                    while (controllerIterator.hasNext()) {
                        AlbumControllerBase controller = (AlbumControllerBase) controllerIterator.next();
                        // Only controllers that are BrowserWebView instances are styled; other
                        // controller types are skipped.
                        if (controller instanceof BrowserWebView) {
                            webView = (BrowserWebView) controller;
                        } else {
                            webView = null;
                        }
                        if (webView != null) {
                            webViews.add(webView);
                        }
                    }
                    BrowserActivity.collectWebViews(tabSession.getTabs(), webViews);
                    Iterator webViewIterator = webViews.iterator();
                    while (webViewIterator.hasNext()) {
                        BrowserWebView target = (BrowserWebView) webViewIterator.next();
                        boolean darkMode;
                        // The global dark-mode flag overrides per-site settings. When it is off,
                        // the page's own site setting decides, and a null page URL is replaced
                        // before the lookup.
                        if (this$0.getConfig().isDarkMode()) {
                            darkMode = true;
                        } else {
                            AppSettings2 config = this$0.getConfig();
                            String url = target.getUrl();
                            if (url == null) {
                                url = "";
                            }
                            SettingsUpdate siteSetting = config.getSiteSetting(url);
                            darkMode = false;
                            // With no stored site setting, night mode is turned off for that view.
                            if (siteSetting != null) {
                                darkMode = siteSetting.darkMode;
                            }
                        }
                        NightModeHelper.applyNightModeToView(target, darkMode);
                    }
                    return;
                }
                return;
            }
            case 1: {
                int marker = BrowserActivity.initMarker;
                Intrinsics.f("this$0", this$0);
                this$0.getLayoutSession().refresh();
                this$0.getToolbarManager().updateToolbar();
                return;
            }
            case 2: {
                int marker = BrowserActivity.initMarker;
                Intrinsics.f("this$0", this$0);
                // Precondition: a current web view must exist, because this kind does not call
                // hasCurrentWebView first.
                this$0.tabSession.getCurrentWebView().reload();
                return;
            }
            case 3: {
                int marker = BrowserActivity.initMarker;
                Intrinsics.f("this$0", this$0);
                if (this$0.getConfig().isDarkMode()) {
                    // Toggles only when dark mode is on at this point, and only then schedules
                    // kind 4 after 260 ms. With dark mode off, the chain stops here.
                    this$0.getThemeController().toggle();
                    ((ConstraintLayout) this$0.tabSession.getBinding().view).postDelayed(new BrowserActionTask(this$0, 4), 260L);
                    return;
                }
                return;
            }
            case 4: {
                int marker = BrowserActivity.initMarker;
                Intrinsics.f("this$0", this$0);
                // Toggles again only if the config no longer reports dark mode, but schedules kind
                // 5 either way, so the theme refresh always follows.
                if (!this$0.getConfig().isDarkMode()) {
                    this$0.getThemeController().toggle();
                }
                ((ConstraintLayout) this$0.tabSession.getBinding().view).postDelayed(new BrowserActionTask(this$0, 5), 260L);
                return;
            }
            case 5: {
                int marker = BrowserActivity.initMarker;
                Intrinsics.f("this$0", this$0);
                this$0.refreshTheme();
                return;
            }
            case 6: {
                int marker = BrowserActivity.initMarker;
                Intrinsics.f("this$0", this$0);
                // Same refresh as kind 5, but with no toggle or delay before it.
                this$0.refreshTheme();
                return;
            }
            case 7: {
                int marker = BrowserActivity.initMarker;
                // Reads the activity's pendingSetting field at run time, not when the task was
                // built.
                this$0.getConfig().apply(this$0.pendingSetting);
                return;
            }
            default: {
                int marker = BrowserActivity.initMarker;
                Intrinsics.f("this$0", this$0);
                return;
            }
        }
    }
}
