/*
 * Hosts the downloads screen. Before the activity gets its context, it swaps in a configuration
 * built from the saved language tag. onCreate then styles the system bars from the theme setting
 * and sets the downloads content. Both steps read the same settings through preferencesLazy, so
 * attachBaseContext is its first reader.
 */
package info.syvara.einkbro.activity;

import app.download.SystemBarUtils;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.LocaleList;
import android.support.v4.media.session.b_2;

import app.reader.ui2.ReaderBaseActivity;

import compose.ModuleFactory;
import compose.LogConfig;

import app.reader.ui2.DownloadsContent;

import java.util.Locale;

import checks.NullChecks;

import aiprovider.serializers.AppSettings2;

import text.StringUtils;

import composable.ThemeStyle;

/**
 * 下载管理 Activity。
 */
public final class QuaralioDownloadsActivity extends ReaderBaseActivity {
    /**
     * Each read casts this value to a kotlin Lazy and calls getValue to reach the AppSettings2
     * instance.
     */
    public final Object preferencesLazy = b_2.F(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new ModuleFactory(14, this)
    );

    @Override
    public final void attachBaseContext(Context newBase) {
        NullChecks.checkParameter("newBase", newBase);
        String savedLanguage = ((AppSettings2) ((Lazy) preferencesLazy).getValue()).getLanguageTag();
        // A blank tag leaves newBase as given, so the system locale stays in force.
        if (!StringUtils.isBlank(savedLanguage)) {
            Locale locale = Locale.forLanguageTag(savedLanguage);
            // Locale.setDefault changes the JVM-wide default, so other code in the process that
            // formats with the default locale also follows the saved tag. For example, the tag
            // "fr-CA" gives language fr and country CA.
            Locale.setDefault(locale);
            Configuration configuration = new Configuration();
            configuration.setLocale(locale);
            configuration.setLocales(new LocaleList(locale));
            newBase = newBase.createConfigurationContext(configuration);
            NullChecks.checkValue("createConfigurationContext(...)", newBase);
        }
        super.attachBaseContext(newBase);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SystemBarUtils.setSystemBarStyle(this, !((AppSettings2) ((Lazy) preferencesLazy).getValue()).isDarkTheme(), false);

        LogConfig.setContent(this, new ThemeStyle(-119073244, new DownloadsContent(this, 1), true));
    }
}
