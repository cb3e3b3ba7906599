/*
 * Maps a configured language tag, or else the device locale, to one of the app's supported UI
 * language tags. supportedLanguages lists 17 tag and display-name pairs. resolveLanguageTag
 * normalises the tag and switches on the lowercase language code, and resolveSystemLanguageTag
 * supplies the first system locale to it, or the default locale when that lookup fails. Every tag
 * resolveLanguageTag can return appears in supportedLanguages, so adding a language means changing
 * both.
 */
package app.download;

import android.content.res.Resources;

import kotlin.Result;
import collections.CollectionUtils;
import collections.ListUtils;
import q5.Intrinsics;
import text.StringBuilderExt;
import text.StringMatchUtilsKt;
import text.StringUtils;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class LocaleHelper {
    /**
     * The order is the array order below, with English first. Each display name is written in its
     * own language.
     */
    public static final List supportedLanguages;

    static {
        AppLanguage[] appLanguageArr = new AppLanguage[17];
        AppLanguage appLanguage = new AppLanguage("en", "English");
        appLanguageArr[0] = appLanguage;
        appLanguageArr[1] = new AppLanguage("ar", "العربية");
        appLanguageArr[2] = new AppLanguage("zh-Hans", "简体中文");
        appLanguageArr[3] = new AppLanguage("zh-Hant", "繁體中文");
        appLanguageArr[4] = new AppLanguage("fi", "Suomi");
        appLanguageArr[5] = new AppLanguage("fr", "Français");
        appLanguageArr[6] = new AppLanguage("de", "Deutsch");
        appLanguageArr[7] = new AppLanguage("id", "Bahasa Indonesia");
        appLanguageArr[8] = new AppLanguage("it", "Italiano");
        appLanguageArr[9] = new AppLanguage("ja", "日本語");
        appLanguageArr[10] = new AppLanguage("ko", "한국어");
        appLanguageArr[11] = new AppLanguage("pt-BR", "Português (Brasil)");
        appLanguageArr[12] = new AppLanguage("ru", "Русский");
        appLanguageArr[13] = new AppLanguage("es", "Español");
        appLanguageArr[14] = new AppLanguage("th", "ไทย");
        appLanguageArr[15] = new AppLanguage("tr", "Türkçe");
        appLanguageArr[16] = new AppLanguage("vi", "Tiếng Việt");
        supportedLanguages = ListUtils.listOf(appLanguageArr);
    }

    /**
     * Returns a supported tag for any input: a listed language gives its own code, a few languages
     * get special handling, and every other language gives "en".
     */
    public static String resolveLanguageTag(String configuredTag, Locale systemLocale) {
        Locale systemLocale2;
        String language;
        Intrinsics.checkNotNullParameter("configuredTag", configuredTag);
        Intrinsics.checkNotNullParameter("systemLocale", systemLocale);
        // A blank configured tag means no user choice, so the system locale is used as is.
        if (StringUtils.isBlank(configuredTag)) {
            systemLocale2 = systemLocale;
        } else {
            // Trimming and turning '_' into '-' lets Android-style tags parse as BCP 47; for
            // example " pt_BR " becomes "pt-BR".
            systemLocale2 = Locale.forLanguageTag(
                    StringMatchUtilsKt.replaceChars(StringUtils.trim(configuredTag).toString(), '_', '-'));
            Intrinsics.checkNotNullExpressionValue("forLanguageTag(...)", systemLocale2);
        }


        String language2 = systemLocale2.getLanguage();
        Intrinsics.checkNotNullExpressionValue("getLanguage(...)", language2);
        Locale locale = Locale.ROOT;
        // Lowercasing with Locale.ROOT keeps the switch independent of the device locale's case
        // rules.
        String lowerCase = StringBuilderExt.lowercase(locale, "ROOT", language2, locale, "toLowerCase(...)");
        switch (lowerCase) {
            case "ar":
                break;
            case "de":
                break;
            case "en":
                break;
            case "es":
                break;
            case "fi":
                break;
            case "fr":
                break;
            case "id":
                return "id";
            // Java's Locale can report Indonesian under the legacy code "in", so both "in" and
            // "id" resolve to "id".
            case "in":
                return "id";
            case "it":
                break;
            case "ja":
                break;
            case "ko":
                break;
            // Any Portuguese locale, "pt-PT" included, resolves to "pt-BR", the only Portuguese
            // entry in the list.
            case "pt":
                return "pt-BR";
            case "ru":
                break;
            case "th":
                break;
            case "tr":
                break;
            case "vi":
                break;
            case "zh":
                // Traditional Chinese is chosen when the script contains "Hant" or when the
                // country is TW, HK or MO. For example, "zh-TW" gives "zh-Hant", while "zh-CN" or
                // a bare "zh" gives "zh-Hans".
                if (!StringMatchUtilsKt.contains(true, systemLocale2.getScript(), "Hant")) {
                    Set hashSet = CollectionUtils.setOf(new String[]{"TW", "HK", "MO"});
                    String country = systemLocale2.getCountry();
                    Intrinsics.checkNotNullExpressionValue("getCountry(...)", country);
                    String upperCase = country.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue("toUpperCase(...)", upperCase);
                    if (!hashSet.contains(upperCase)) {
                        return "zh-Hans";
                    }
                }
                return "zh-Hant";
            // Unlisted languages, and an empty language from an unparseable tag, fall back to
            // "en"; for example, "nl-NL" gives "en".
            default:
                return "en";
        }
        // Listed languages that break out of the switch return their own lowercase code; for
        // example, "fr-CA" gives "fr".
        language = systemLocale2.getLanguage();
        Intrinsics.checkNotNullExpressionValue("getLanguage(...)", language);
        String lowerCase2 = language.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowerCase2);
        return lowerCase2;
    }

    /**
     * Uses the first locale of the system configuration rather than the app's resources, so the
     * result follows the device setting.
     */
    public static String resolveSystemLanguageTag(String configuredTag) {
        Object obj;
        // Any throwable from the lookup is caught and turned into a Result failure instead of
        // propagating.
        try {
            obj = Resources.getSystem().getConfiguration().getLocales().get(0);
        } catch (Throwable th) {
            obj = kotlin.ResultKt.createFailure(th);
        }
        // A failure is treated the same as a missing locale, and both fall back to
        // Locale.getDefault() below.
        if (obj instanceof Result.Failure) {
            obj = null;
        }


            Locale locale = (Locale) obj;
            if (locale == null) {
                locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue("getDefault(...)", locale);
            }

        return resolveLanguageTag(configuredTag, locale);
    }
}
