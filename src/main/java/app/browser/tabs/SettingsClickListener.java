/*
 * Handles clicks from the bottom panel's buttons, choosing a branch by a fixed kind code. The
 * branches show the full controls, step the web view's text zoom up or down by 20 points, close
 * the panel, flip the split orientation, or toggle the link-here and sync-scroll preferences. Each
 * branch reaches its state through the shared panel and writes results back to preferences and
 * views. The two preference toggles save first, then read the stored value back to pick the button
 * background, so the drawable always matches what was saved.
 */
package app.browser.tabs;

import app.browser.callbacks.BrowserWebView;
import app.browser.callbacks.HomeRepository;
import app.browser.callbacks.SplitLayout;
import app.browser.callbacks.SplitOrientation;

import app.reader.ui2.ValueClick;

import aiprovider.serializers.LanguagePreferences;

import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.quaralio.R;

import q5.Intrinsics;

/**
 * One instance is made per button, and kind chooses the branch in onClick; any kind outside 0 to 5
 * falls through to the sync-scroll toggle.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final NavigatorHost panel;

    public SettingsClickListener(NavigatorHost BottomPanel, int kind) {
        this.kind = kind;
        this.panel = BottomPanel;

    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.f("this$0", this.panel);
                HomeRepository hub = this.panel.controls;
                // Reveals the full controls and hides the expand button, which is the reverse of
                // what the long-click listener does for kind 0.
                hub.getControlsContainer().setVisibility(View.VISIBLE);
                hub.getExpandedButton().setVisibility(View.INVISIBLE);
                break;
            case 1:
                Intrinsics.f("this$0", this.panel);
                BrowserWebView webView = this.panel.getWebView();
                if (webView != null) {
                    WebSettings webSettings = webView.getSettings();
                    // Text zoom is a percentage, so each click adds 20 points; for example, 100
                    // becomes 120.
                    webSettings.setTextZoom(webSettings.getTextZoom() + 20);
                }
                break;
            case 2:
                Intrinsics.f("this$0", this.panel);
                BrowserWebView webView2 = this.panel.getWebView();
                // Zoom only shrinks while it is above 20, so from 100 it steps through 80, 60, 40
                // and 20 and then stops; a value of 30 would still step down to 10.
                if (webView2 != null && webView2.getSettings().getTextZoom() > 20) {
                    WebSettings webSettings2 = webView2.getSettings();
                    webSettings2.setTextZoom(webSettings2.getTextZoom() - 20);
                }
                break;
            case 3:
                Intrinsics.f("this$0", this.panel);
                ValueClick navigationHandler = this.panel.closeCallback;
                WebView activeWebView = this.panel.getWebView();
                if (activeWebView != null) {
                    // Loading about:blank drops the current page before the panel closes, and the
                    // close callback is notified last, after close() returns.
                    activeWebView.loadUrl("about:blank");
                }
                this.panel.close();
                navigationHandler.onClosed();
                break;
            case 4:
                Intrinsics.f("this$0", this.panel);
                SplitLayout translationController = this.panel.splitLayout;
                SplitOrientation currentOrientation = translationController.getOrientation();
                // Flips between the two orientations, and any value other than Vertical becomes
                // Vertical.
                SplitOrientation newOrientation = currentOrientation == SplitOrientation.Vertical ? SplitOrientation.Horizontal : SplitOrientation.Vertical;
                LanguagePreferences dataStoreManager = this.panel.getHostActivity().languagePreferences;
                dataStoreManager.getClass();
                SharedPreferences.Editor edit = dataStoreManager.prefs.edit();
                // The orientation is saved as its enum ordinal, so reordering SplitOrientation's
                // constants would change what stored values mean.
                edit.putInt("sp_translate_orientation", newOrientation.ordinal());
                edit.apply();
                translationController.setOrientation(newOrientation);
                // The icon is chosen from the orientation read back from the layout after it has
                // been set.
                this.panel.controls.getTranslationOrientation().setImageResource(translationController.getOrientation() == SplitOrientation.Vertical ? R.drawable.ic_split_screen : R.drawable.ic_split_screen_vertical);
                break;
            case 5:
                Intrinsics.f("this$0", this.panel);
                LanguagePreferences dataStoreManager2 = this.panel.getHostActivity().languagePreferences;
                // Toggles the current stored value and writes it through the delegated property at
                // index 2; sync scroll uses index 1 the same way.
                boolean z = !dataStoreManager2.isLinkHereEnabled();
                dataStoreManager2.getClass();
                dataStoreManager2.linkHerePref.j(dataStoreManager2, LanguagePreferences.delegatedProperties[2], z);
                // selected_border_bg marks an enabled option, and the choice is based on the value
                // read back after saving.
                int linkHereBackground = this.panel.getHostActivity().languagePreferences.isLinkHereEnabled() ? R.drawable.selected_border_bg : R.drawable.background_with_border;
                this.panel.controls.getLinkHere().setBackgroundResource(linkHereBackground);
                break;
            default:
                Intrinsics.f("this$0", this.panel);
                LanguagePreferences dataStoreManager3 = this.panel.getHostActivity().languagePreferences;
                boolean z2 = !dataStoreManager3.isSyncScrollEnabled();
                dataStoreManager3.getClass();
                dataStoreManager3.syncScrollPref.j(dataStoreManager3, LanguagePreferences.delegatedProperties[1], z2);
                int syncScrollBackground = this.panel.getHostActivity().languagePreferences.isSyncScrollEnabled() ? R.drawable.selected_border_bg : R.drawable.background_with_border;
                this.panel.controls.getSyncScroll().setBackgroundResource(syncScrollBackground);
                break;
        }
    }
}
