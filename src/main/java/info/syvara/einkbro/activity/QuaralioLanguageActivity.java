/*
 * Hosts the language picker. attachBaseContext rebuilds the base context for the saved language
 * tag. onCreate then locks phones to portrait and leaves tablets free before calling
 * super.onCreate. Afterwards it styles the system bars from the theme setting and sets the
 * language content. The same SettingsUi transition call runs on entry and on exit.
 */
package info.syvara.einkbro.activity;

import app.download.SystemBarUtils;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.LocaleList;
import android.support.v4.media.session.b_2;

import app.reader.ui2.ReaderBaseActivity;

import compose.ModuleFactory;
import compose.LogConfig;

import screens.ZixiaLanguageContent;

import java.util.Locale;

import checks.NullChecks;

import aiprovider.serializers.AppSettings2;

import text.StringUtils;

import composable.ThemeStyle;

import app.reader.settings.SettingsUi;

/**
 * 独立的应用语言选择 Activity。
 */
public final class QuaralioLanguageActivity extends ReaderBaseActivity {
    public final Object preferencesLazy = b_2.F(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new ModuleFactory(16, this)
    );

    /**
     * Reads the lazily held AppSettings2; attachBaseContext makes the first call, before onCreate
     * runs.
     */
    public final AppSettings2 getSettings() {
        return (AppSettings2) ((Lazy) preferencesLazy).getValue();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        NullChecks.checkParameter("newBase", newBase);
        String languageTag = getSettings().getLanguageTag();
        // With a blank tag the context is passed on unchanged and the default locale is not
        // touched.
        if (!StringUtils.isBlank(languageTag)) {
            NullChecks.checkParameter("languageCode", languageTag);
            Locale outerLocale = Locale.forLanguageTag(languageTag);
            Locale.setDefault(outerLocale);
            Configuration configuration = new Configuration();
            configuration.setLocale(outerLocale);
            configuration.setLocales(new LocaleList(outerLocale));
            // The locale is set both through setLocale and as a one-entry LocaleList, so readers
            // of either the single locale or the list see the same value.
            newBase = newBase.createConfigurationContext(configuration);
            NullChecks.checkValue("createConfigurationContext(...)", newBase);
        }
        super.attachBaseContext(newBase);
    }

    @Override
    public final void finish() {
        super.finish();
        SettingsUi.overrideActivityTransition(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // 平板（sw≥600，或无该值时屏幕尺寸≥large）不限制方向，手机锁定竖屏。
        Configuration config = getResources().getConfiguration();
        NullChecks.checkValue("getConfiguration(...)", config);
        int swDp = config.smallestScreenWidthDp;
        boolean isPad;
        // Only a positive width decides here; 0 or below falls back to the layout size bucket. For
        // example, 411 means a phone and portrait, and 720 means a tablet; with no width, a LARGE
        // or XLARGE layout counts as a tablet.
        if (swDp != 0 && swDp > 0) {
            isPad = swDp >= 600;
        } else {
            int layoutSize = config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            isPad = !(layoutSize < Configuration.SCREENLAYOUT_SIZE_LARGE);
        }

        int targetOrientation = isPad ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // The orientation is requested before super.onCreate and before any content is set.
        setRequestedOrientation(targetOrientation);

        super.onCreate(savedInstanceState);

        SystemBarUtils.setSystemBarStyle(this, !getSettings().isDarkTheme(), false);
        SettingsUi.overrideActivityTransition(this);

        ZixiaLanguageContent languageContent = new ZixiaLanguageContent(this, 1);
        LogConfig.setContent(this, new ThemeStyle(930029588, languageContent, true));
    }
}
