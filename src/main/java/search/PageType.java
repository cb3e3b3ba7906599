package search;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The built-in search engines. A stored engine id is the ordinal as a string (SearchEngineLocale,
 * SuggestionRepository); ordinal 9 is the engine whose address the user writes (a template with %s).
 */
public enum PageType {
    STARTPAGE, STARTPAGE_DE, BAIDU, BING, DUCKDUCKGO, GOOGLE, SEARX, QWANT, ECOSIA, CUSTOM, YANDEX, AOL,
    CHATGPT, GROK, KAGI, PERPLEXITY, YAHOO, SO360, SOGOU, SHENMA;

    /** The constants in ordinal order, looked up by index. */
    public static final List<PageType> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    public static final List<PageType> BY_CODE = VALUES;
}
