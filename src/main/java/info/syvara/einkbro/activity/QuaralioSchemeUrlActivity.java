/*
 * Shows the URL scheme link chooser as a transparent FragmentActivity. The base context gets the
 * saved locale through AppUtils2. onCreate runs the FragmentActivity setup, styles the system bars
 * and sets the chooser content. The same SettingsUi transition call is made on entry and on exit.
 */
package info.syvara.einkbro.activity;

import app.download.SystemBarUtils;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.util2.AppUtils2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.media.session.b_2;

import androidx.fragment.app.FragmentActivity;

import compose.ModuleFactory;
import compose.LogConfig;

import screens.ZixiaSchemeUrlContent;

import checks.NullChecks;

import aiprovider.serializers.AppSettings2;

import composable.ThemeStyle;

import app.reader.settings.SettingsUi;

/**
 * URL scheme 链接选择对话框。
 */
public final class QuaralioSchemeUrlActivity extends FragmentActivity {

    public final Object preferencesLazy = b_2.F(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new ModuleFactory(18, this)
    );

    @Override
    public final void attachBaseContext(Context newBase) {
        NullChecks.checkParameter("newBase", newBase);
        super.attachBaseContext(AppUtils2.applySavedLocale(newBase));
    }

    @Override
    public final void finish() {
        super.finish();
        SettingsUi.overrideActivityTransition(this);
    }

    /**
     * Calls super.onCreate, so it must run exactly once, from onCreate. AppUtils2 styles the bars
     * here, and onCreate styles them again from the theme setting afterwards.
     */
    public final void initActivity(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils2.updateSystemBarStyle(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        initActivity(savedInstanceState);
        SettingsUi.overrideActivityTransition(this);
        // Color 0 has zero alpha, so the window behind the content is transparent.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        SystemBarUtils.setSystemBarStyle(this, !((AppSettings2) ((Lazy) preferencesLazy).getValue()).isDarkTheme(), false);
        LogConfig.setContent(this, new ThemeStyle(1420254788, new ZixiaSchemeUrlContent(this, 1), true));
    }
}
