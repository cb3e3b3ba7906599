/*
 * Compose content for the font settings of TranslationFragment, chosen by type. Type 1 wraps a new
 * type-0 instance in the app theme. Type 0 gathers the font scale, custom font size, font type and
 * current font name from the settings and the fragment's model. It then hands them, two listeners,
 * the fragment's api object and a ChildFinder to DownloadUtils.fontSettings.
 */
package app.ui;

import aiprovider.serializers.FontPreferences;
import app.download.ChildFinder;
import app.emulator.callbacks.Factory;
import app.settings.FontType;
import app.reader.ui.ThemeDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsSheetLambda implements Function2 {
    public final int type;
    public final TranslationFragment fragment;

    public SettingsSheetLambda(TranslationFragment translationFragment, int i) {
        this.type = i;
        this.fragment = translationFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                U.p_2 composer = (U.p_2) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 11) == 2 && composer.C()) {
                    composer.P();
                } else {
                    composer.V(-1693799500);
                    // The fragment's model is stored only on the first run, when L() returns
                    // U.l.a, and the stored one is reused after that. There is no change check, so
                    // a later change to the model field is not picked up.
                    Object L = composer.L();
                    U.P empty = U.l.a;
                    TranslationFragment translationFragment = this.fragment;
                    if (L == empty) {
                        L = translationFragment.model;
                        composer.f0(L);
                    }
                    U.Q0_2 fontNameState = (U.Q0_2) L;
                    composer.q(false);
                    // getAppSettings() is called three times per run, so every value reflects the
                    // preferences at that moment.
                    int j = translationFragment.getAppSettings().fontPrefs.getFontScale();
                    FontPreferences preferenceReader = translationFragment.getAppSettings().fontPrefs;
                    // The stored size string goes straight to Integer.parseInt, so "100" gives 100
                    // while a value such as "12.5" throws NumberFormatException.
                    String string = preferenceReader.prefs.getString("sp_customFontSize", "100");
                    // getDefaultCustomFontSize is used only when getString returns null.
                    int parseInt = string != null ? Integer.parseInt(string) : preferenceReader.getDefaultCustomFontSize();
                    FontType k = translationFragment.getAppSettings().fontPrefs.getFontType();
                    String str = (String) fontNameState.getValue();
                    // Listener types 0 and 1 both capture the same fragment; they and the
                    // ChildFinder are rebuilt on every run.
                    SettingsChangeListener settingsChangeListener = new SettingsChangeListener(translationFragment, 0);
                    SettingsChangeListener settingsChangeListener2 = new SettingsChangeListener(translationFragment, 1);
                    ChildFinder childFinder = new ChildFinder(10, translationFragment);
                    // The api field must be a Factory or this cast throws ClassCastException; the
                    // same object fills both launcher parameters.
                    Factory fontBrowserLauncher = (Factory) translationFragment.api;
                    DownloadUtils.fontSettings(j, parseInt, k, str, settingsChangeListener, settingsChangeListener2, fontBrowserLauncher, fontBrowserLauncher, false, childFinder, composer, 0, 256);
                }
                return Unit.INSTANCE;
            default:
                // wraps the sheet content (case 0) in the app theme
                U.p_2 composer2 = (U.p_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 11) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    ThemeDefaults.SiteToggleRow(false, c0.g_2.b(1664944319, new SettingsSheetLambda(this.fragment, 0), composer2), composer2, 48, 1);
                }
                return Unit.INSTANCE;
        }
    }
}
