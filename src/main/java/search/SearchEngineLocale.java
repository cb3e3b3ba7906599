/*
 * Chooses a default built-in engine from a locale and normalizes stored engine ids. Both public
 * paths turn a language tag into a Locale and treat zh-CN as the one special region. There the
 * default is PageType.BAIDU, and a stored built-in engine outside chineseEngines is replaced by
 * that default. Anywhere else the default is PageType.GOOGLE.
 */
package search;

import android.content.res.Resources;

import collections.CollectionUtils2;
import kotlin.collections.CollectionsKt;

import kotlin.Result;

import q5.Intrinsics;

import java.util.List;
import java.util.Locale;


import kotlin.text.StringsKt;
import text.StringUtils;

public final class SearchEngineLocale {
    /**
     * The built-in engines allowed to stay selected under a zh-CN locale.
     */
    public static final List chineseEngines;

    public static PageType detectEngineForLocale(String languageTag) {
        // Underscores become hyphens so tags such as zh_CN parse; the language and country checks
        // ignore case.
        Locale forLanguageTag = Locale.forLanguageTag(StringsKt.replace(StringUtils.trim(languageTag).toString(), '_', '-', false));
        Intrinsics.checkNotNullExpressionValue("forLanguageTag(...)", forLanguageTag);
        if (StringsKt.equals(forLanguageTag.getLanguage(), "zh", true) && StringsKt.equals(forLanguageTag.getCountry(), "CN", true)) {
            return PageType.BAIDU;
        }
        return PageType.GOOGLE;
    }

    public static String toStoredEngineId(String engineId) {
        PageType pageType;
        String str = getSystemLocaleTag();
        Intrinsics.checkNotNullParameter("engineId", engineId);
        String obj = StringUtils.trim(engineId).toString();
        if (StringsKt.startsWith(obj, "custom:", false)) {
            return obj;
        }
        Number number = StringsKt.toIntOrNull(obj);
        // A non-numeric id, or an index outside PageType.VALUES, falls back to the locale default
        // as a string; for example "abc" under en-US becomes the ordinal of GOOGLE.
        if (number == null || (pageType = (PageType) CollectionUtils2.getOrNull(number.intValue(), PageType.VALUES)) == null) {
            return String.valueOf(detectEngineForLocale(str).ordinal());
        }
        Locale forLanguageTag = Locale.forLanguageTag(StringsKt.replace(StringUtils.trim(str).toString(), '_', '-', false));
        Intrinsics.checkNotNullExpressionValue("forLanguageTag(...)", forLanguageTag);
        // Keeps the id unless the locale is zh-CN and the engine is not in chineseEngines; under
        // zh-CN the index of BING is replaced with the BAIDU ordinal, while the index of SOGOU is
        // kept.
        if (!StringsKt.equals(forLanguageTag.getLanguage(), "zh", true) || !StringsKt.equals(forLanguageTag.getCountry(), "CN", true) || chineseEngines.contains(pageType)) {
            return obj;
        }
        return String.valueOf(detectEngineForLocale(str).ordinal());
    }

    public static String getSystemLocaleTag() {
        Object result;
        try {
            result = Resources.getSystem().getConfiguration().getLocales().get(0);
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        // Any throwable, or a null first locale, from the system configuration falls back to
        // Locale.getDefault().
        Locale locale = (Locale) (result instanceof Result.Failure ? null : result);
        if (locale == null) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue("getDefault(...)", locale);
        }
        String languageTag = locale.toLanguageTag();
        Intrinsics.checkNotNullExpressionValue("toLanguageTag(...)", languageTag);
        return languageTag;
    }

    static {
        chineseEngines = CollectionsKt.listOf(new PageType[]{PageType.BAIDU, PageType.SO360, PageType.SOGOU, PageType.SHENMA});
    }
}
