/*
 * Checks three things in LanguageTags: language detection by script, the mapping of locale tags to
 * supported target codes, and the order of the target-language list.
 */
package app.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import org.junit.Test;

public class LanguageTagsTest {
    private final LanguageTags tags = LanguageTags.INSTANCE;

    @Test
    public void detectsThePageLanguageFromItsScript() {
        // kana outranks Hangul and Han; Han alone is Simplified Chinese; Latin text is not told
        assertEquals("ja", tags.detectLanguage("漢字とかな"));
        assertEquals("ko", tags.detectLanguage("한국어 漢字"));
        // The second character lies outside the Basic Multilingual Plane, so it takes a surrogate
        // pair in the Java string.
        assertEquals("zh-CN", tags.detectLanguage("中文 𠀀"));
        assertNull(tags.detectLanguage("plain English"));
    }

    @Test
    public void aLocaleTagFindsTheTargetLanguageItStandsFor() {
        // The underscore form is accepted, and the Hong Kong tag leads to the Traditional Chinese
        // entry.
        assertEquals(TranslationLanguage.ZH_TW, tags.findEntry(tags.findSupportedCode("zh_HK")));
        assertEquals("iw", tags.findSupportedCode("he-IL"));
        assertEquals("pt", tags.findSupportedCode("pt-BR"));
        assertNull(tags.findSupportedCode("xx"));
    }

    @Test
    public void theLanguageListPutsThePriorityLanguagesFirstAndSortsTheRest() {
        // zz is unsupported and dropped. de and es come after zh-CN, zh-TW, en and the given fr,
        // in sorted order.
        List<String> list = tags.buildLanguageList(new ArrayList<>(Arrays.asList("es", "de", "zz")), "fr", Locale.ENGLISH);
        assertEquals(Arrays.asList("zh-CN", "zh-TW", "en", "fr", "de", "es"), list);
    }
}
