/*
 * Hosts the search engine settings. onCreate styles the window and system bars, works out which
 * engines to offer from the system locale tag, and passes that set to the settings content. The
 * activity also serves as a KoinComponent, with getKoin delegating to b_2.w. The same SettingsUi
 * transition call is made on entry and on exit.
 */
package info.syvara.einkbro.activity;

import app.download.SystemBarUtils;

import org.koin.core.component.KoinComponent;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.media.session.b_2;

import collections.CollectionUtils2;
import kotlin.collections.CollectionsKt;

import compose.ModuleFactory;
import compose.LogConfig;

import screens.ZixiaSearchSettingsContent;
import app.reader.ui2.ReaderBaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import checks.NullChecks;

import aiprovider.serializers.AppSettings2;

import search.SearchEngines;
import search.SearchEngineLocale;
import search.SearchEngineInfo;

import text.StringUtils;
import text.StringMatchUtilsKt;

import org.koin.core.Koin;

import app.reader.settings.SettingsUi;

import composable.ThemeStyle;

/**
 * 搜索引擎设置页。
 */
public final class QuaralioSearchSettingsActivity extends ReaderBaseActivity implements KoinComponent {
    /** Read by callers for the class's static initialisation; they keep no value of it. */
    public static int DEFAULT_FLAGS;
    public static int stable;

    public final Object preferencesLazy = b_2.F(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new ModuleFactory(20, this)
    );

    /**
     * Casts preferencesLazy to Lazy and returns its value, which is created on first access and
     * reused afterwards.
     */
    public final AppSettings2 getSettings() {
        return (AppSettings2) ((Lazy) preferencesLazy).getValue();
    }

    @Override
    public final void finish() {
        super.finish();
        SettingsUi.overrideActivityTransition(this);
    }

    @Override
    public final Koin getKoin() {
        return b_2.w(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsUi.overrideActivityTransition(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        SystemBarUtils.setSystemBarStyle(this, !getSettings().isDarkTheme(), false);
        // 系统 locale 为 zh-CN 时使用 chineseEngines，否则取全部引擎；结果转为 Set 去重。
        Locale locale = Locale.forLanguageTag(StringMatchUtilsKt.replace(StringUtils.trim(SearchEngineLocale.getSystemLocaleTag()).toString(), '_', '-'));
        NullChecks.checkValue("forLanguageTag(...)", locale);
        // The tag is trimmed and its underscores are turned into hyphens before parsing. So
        // "zh_CN" becomes "zh-CN", yielding language zh and country CN and picking chineseEngines.
        // "en_US" yields en and US and falls to the full list.
        List engineList;
        if (StringMatchUtilsKt.equalsIgnoreCase(true, locale.getLanguage(), "zh")
                && StringMatchUtilsKt.equalsIgnoreCase(true, locale.getCountry(), "CN")) {
            engineList = SearchEngineLocale.chineseEngines;
        } else {
            Iterable<SearchEngineInfo> list = SearchEngines.searchEngineInfos;
            // collectionSizeOrDefault returns the size when the iterable is a Collection and 10
            // otherwise, so the list is sized up front.
            List engines = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (SearchEngineInfo next : list) {
                // Only the engine field of each SearchEngineInfo is kept, in the order that
                // searchEngineInfos yields them.
                engines.add(next.engine);
            }
            engineList = engines;
        }
        Set visible = CollectionUtils2.toSet(engineList);
        LogConfig.setContent(this, new ThemeStyle(-2057735826, new ZixiaSearchSettingsContent(this, visible, 1), true));
    }
}
