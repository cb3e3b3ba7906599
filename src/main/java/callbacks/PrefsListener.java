package callbacks;

import android.content.SharedPreferences;

import app.browser.tabs.PageControlPanel;

/**
 * A listener of the app's preferences, chosen by kind; the files make kind 3, the page menu's:
 * any change rebuilds its entries and summaries (PageControlPanel.onToggleChanged(null)).
 */
public final class PrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final Object owner;

    public PrefsListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (kind != 3) {
            throw new UnsupportedOperationException("PrefsListener kind " + kind);
        }
        ((PageControlPanel) owner).onToggleChanged(null);
    }
}
