package app.browser.callbacks;

import android.content.SharedPreferences;

import aiprovider.serializers.FontPreferences;
import app.settings.CustomFont;
import app.ui.TranslationFragment;

/**
 * A settings listener chosen by kind. Kind 2 is the font settings sheet's (TranslationFragment mode
 * 1, which registers it while its view lives): when the custom font changes, the sheet's state of
 * its name follows (empty when none is kept).
 */
public final class BrowserCallback implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final Object owner;

    public BrowserCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        switch (this.kind) {
            case 2:
                TranslationFragment fragment = (TranslationFragment) this.owner;
                if (FontPreferences.KEY_CUSTOM_FONT_NAME.equals(key)) {
                    CustomFont font = fragment.getAppSettings().fontPrefs.getCustomFont();
                    ((U.W_2) fragment.model).setValue(font == null ? "" : font.name);
                }
                return;
            default:
                throw new UnsupportedOperationException("BrowserCallback kind " + this.kind);
        }
    }
}
