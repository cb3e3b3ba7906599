package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.browser.callbacks.BrowserCallback;
import app.emulator.callbacks.Factory;
import app.settings.CustomFont;

/**
 * One class with three modes, set by the constructor: 0 is translation, 1 is the settings sheet, 2
 * is the task menu. api, model and handler hold different types in each mode, so every cast must
 * match mode. Built here: mode 1, the font settings sheet (the page menu's Font entry); modes 0 and
 * 2 wait in pending/ as TranslationFragment.2.java.
 */
public final class TranslationFragment extends BaseComposeFragment {
    public final Object api;
    public final Object handler;
    public final Object model;
    public final int mode;

    /**
     * The font settings sheet. fontBrowserLauncher opens the custom font choice (a Factory, as the
     * first commit's FontBrowserLauncher is; the sheet calls its create).
     */
    public TranslationFragment(Factory fontBrowserLauncher) {
        super();
        String str;
        this.mode = 1;
        this.api = fontBrowserLauncher;
        // A null current model or a null name starts the state as an empty string.
        CustomFont current = getAppSettings().fontPrefs.getCustomFont();
        if (current != null) {
            str = current.name;
        } else {
            str = null;
        }
        if (str == null) {
            str = "";
        }
        this.model = U.d_2.N(str, U.P.m);
        // This callback is registered in p and removed in q, only in mode 1. Each created view is
        // paired with one removal.
        this.handler = new BrowserCallback(2, this);
    }

    @Override
    public void setupContent() {
        switch (this.mode) {
            case 1:
                composeView().setContent(new c0.b_2(-586785328, new SettingsSheetLambda(this, 1), true));
                break;
            default:
                throw new UnsupportedOperationException("TranslationFragment mode " + this.mode + " waits in TranslationFragment.2.java");
        }
    }

    @Override
    public View p(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        switch (this.mode) {
            case 1:
                q5.j_2.f("inflater", inflater);
                View onCreateView = super.p(inflater, container, savedInstanceState);
                // The callback is added only after super.p has returned the view.
                getAppSettings().prefs.registerOnSharedPreferenceChangeListener((BrowserCallback) this.handler);
                return onCreateView;
            default:
                return super.p(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void q() {
        switch (this.mode) {
            case 1:
                // The callback is removed before super.q runs, so it never outlives the view.
                getAppSettings().prefs.unregisterOnSharedPreferenceChangeListener((BrowserCallback) this.handler);
                super.q();
                break;
            default:
                super.q();
                break;
        }
    }
}
