/*
 * Holds the catalog of built-in search engines and converts user-defined engines to and from JSON.
 * The static block fills searchEngineUrls, a query template per PageType, and searchEngineInfos,
 * the display list; both cover the same 19 constants. Custom engines travel as a JSON array:
 * serializeCustomEngines writes it, and parseCustomEngines reads it back, dropping entries whose
 * id lacks the custom: prefix or whose URL fails sanitizeUrl. findCustomEngine reparses the whole
 * text on each lookup, and getFaviconUrl derives icon addresses from query URLs.
 */
package search;

import android.net.Uri;



import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import kotlin.Pair;

import q5.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


import kotlin.text.CharsKt;
import kotlin.text.StringsKt;



public abstract class SearchEngines {
    /** The holder of the engines as an object, which SearchBarContentLambda reads before its static calls. */
    public static final SearchEngines INSTANCE = null;

    /**
     * Maps PageType to a URL template in which %s marks where the query goes; it is built with
     * mapOf, so iteration follows insertion order.
     */
    public static final Object searchEngineUrls;

    /**
     * Display entries: Latin-script names in alphabetical order, followed by the four engines that
     * also make up chineseEngines.
     */
    public static final List searchEngineInfos;

    public static String serializeCustomEngines(List list) {
        try {
            Intrinsics.checkNotNullParameter("items", list);
            // Writes each engine as an object with id, name, url and iconUrl keys, in list order,
            // in the format parseCustomEngines reads.
            JSONArray jSONArray = new JSONArray();
            for (CustomSearchEngine templateSearchEngine : (List<CustomSearchEngine>) list) {
                // org.json removes a key whose value is null, so a null url or iconUrl is omitted;
                // on reading, the missing url fails sanitizeUrl and that entry is skipped.
                jSONArray.put(new JSONObject().put("id", templateSearchEngine.id).put("name", templateSearchEngine.name).put("url", templateSearchEngine.url).put("iconUrl", templateSearchEngine.iconUrl));
            }
            String jSONArray2 = jSONArray.toString();
            Intrinsics.checkNotNullExpressionValue("toString(...)", jSONArray2);
            return jSONArray2;
        } catch (JSONException th3) {
            // JSONException is checked; sneakyThrow rethrows the same exception without wrapping
            // it.
            throw sneakyThrow(th3);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static String getFaviconUrl(String originalUrl) {
        String authority;
        // Only URLs that pass sanitizeUrl get an icon address; anything else returns null.
        String sanitizeUrl = sanitizeUrl(originalUrl);
        String str = null;
        if (sanitizeUrl != null) {
            Uri parse = Uri.parse(sanitizeUrl);
            String scheme = parse.getScheme();
            if (scheme != null && (authority = parse.getAuthority()) != null) {
                // Keeps the scheme and authority, including any port, and replaces path, query and
                // fragment with /favicon.ico; the scheme keeps the case it had in the input.
                str = scheme + "://" + authority + "/favicon.ico";
                return str;
            }
        }
        return str;
    }

    public static CustomSearchEngine findCustomEngine(String engineId, String json) {
        Intrinsics.checkNotNullParameter("engineId", engineId);
        Intrinsics.checkNotNullParameter("customJson", json);
        // Parses the JSON on every call; malformed JSON yields an empty list and so a null result.
        Iterator it = parseCustomEngines(json).iterator();
        Object obj = null;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                // Ids compare exactly, and with duplicate ids the first entry in array order wins.
                if (Intrinsics.areEqual(((CustomSearchEngine) next).id, engineId)) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }
        return (CustomSearchEngine) obj;
    }

    public static String sanitizeUrl(String input) {
        Intrinsics.checkNotNullParameter("input", input);
        String obj = StringsKt.trim((CharSequence) input).toString();
        // After trimming, a template must contain the %s placeholder or it is rejected.
        if (!StringsKt.contains(obj, "%s", false)) {
            return null;
        }
        int i = 0;
        // Any whitespace left inside, such as a space before %s, rejects the template.
        while (i < obj.length()) {
            if (CharsKt.isWhitespace(obj.charAt(i))) {
                return null;
            }
            i++;
        }
        Object obj2;
        try {
            obj2 = Uri.parse(obj);
        } catch (Throwable th) {
            obj2 = kotlin.ResultKt.createFailure(th);
        }
        // A throwable from Uri.parse is treated as an unparseable URL and yields null.
        if (obj2 instanceof kotlin.Result.Failure) {
            obj2 = null;
        }
        Uri findActivity = (Uri) obj2;
        if (findActivity == null) {
            return null;
        }
        String scheme = findActivity.getScheme();
        String lowerCase = scheme != null ? scheme.toLowerCase(Locale.ROOT) : null;
        // The scheme check ignores case, so HTTPS passes, but the returned string keeps its
        // original spelling.
        if (!Intrinsics.areEqual(lowerCase, "http") && !Intrinsics.areEqual(lowerCase, "https")) {
            return null;
        }
        String host = findActivity.getHost();
        if (host == null || StringsKt.isBlank(host)) {
            return null;
        }
        // Returns the trimmed input itself, not a normalized form of the parsed Uri.
        return obj;
    }

    public static List parseCustomEngines(String json) {
        Object successResult;
        Intrinsics.checkNotNullParameter("json", json);
        List listOf = EmptyList.INSTANCE;
        // Blank input counts as an empty store and returns the empty list without parsing.
        if (StringsKt.isBlank(json)) {
            return listOf;
        }
        try {
            JSONArray jSONArray = new JSONArray(json);
            List objectListFactory = CollectionsKt.createListBuilder();
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                // Array elements that are not objects are skipped.
                JSONObject optJSONObject = jSONArray.optJSONObject(i);
                if (optJSONObject != null) {
                    String string = optJSONObject.optString("id");
                    Intrinsics.checkNotNull(string);
                    // The custom: prefix check is case-sensitive; entries without it, including a
                    // missing id read as an empty string, are dropped.
                    String id = StringsKt.startsWith(string, "custom:", false) ? string : null;
                    if (id != null) {
                        String nameRaw = optJSONObject.optString("name");
                        Intrinsics.checkNotNullExpressionValue("optString(...)", nameRaw);
                        String obj = StringsKt.trim((CharSequence) nameRaw).toString();
                        if (StringsKt.isBlank(obj)) {
                            // A blank name falls back to the translated default label instead of
                            // dropping the entry.
                            obj = app.i18n.Strings.tr("搜索");
                        }
                        String urlRaw = optJSONObject.optString("url");
                        Intrinsics.checkNotNullExpressionValue("optString(...)", urlRaw);
                        String urlSanitized = sanitizeUrl(urlRaw);
                        if (urlSanitized != null) {
                            // An icon URL that cannot be derived is stored as an empty string,
                            // never null.
                            String iconUrl = getFaviconUrl(urlSanitized);
                            if (iconUrl == null) {
                                iconUrl = "";
                            }
                            objectListFactory.add(new CustomSearchEngine(id, obj, urlSanitized, iconUrl));
                        }
                    }
                }
            }
            successResult = CollectionsKt.build(objectListFactory);
        } catch (Throwable th) {
            successResult = kotlin.ResultKt.createFailure(th);
        }
        // Any failure, such as text that is not a JSON array, discards the entries built so far
        // and returns the empty list.
        return (List) (successResult instanceof kotlin.Result.Failure ? listOf : successResult);
    }

    static {
        // Each PageType appears once, so no later pair overwrites an earlier key in the map.
        Pair[] pairArr = new Pair[19];
        pairArr[0] = new Pair(PageType.STARTPAGE, "https://startpage.com/do/search?query=%s");
        pairArr[1] = new Pair(PageType.STARTPAGE_DE, "https://startpage.com/do/search?lui=deu&language=deutsch&query=%s");
        pairArr[2] = new Pair(PageType.BAIDU, "https://www.baidu.com/s?wd=%s");
        pairArr[3] = new Pair(PageType.BING, "https://www.bing.com/search?q=%s");
        pairArr[4] = new Pair(PageType.DUCKDUCKGO, "https://duckduckgo.com/?q=%s");
        pairArr[5] = new Pair(PageType.GOOGLE, "https://www.google.com/search?q=%s");
        pairArr[6] = new Pair(PageType.SEARX, "https://searx.me/?q=%s");
        pairArr[7] = new Pair(PageType.QWANT, "https://www.qwant.com/?q=%s");
        pairArr[8] = new Pair(PageType.ECOSIA, "https://www.ecosia.org/search?q=%s");
        pairArr[9] = new Pair(PageType.YANDEX, "https://yandex.com/search/?text=%s");
        pairArr[10] = new Pair(PageType.AOL, "https://search.aol.com/aol/search?q=%s");
        pairArr[11] = new Pair(PageType.CHATGPT, "https://chatgpt.com/?q=%s");
        pairArr[12] = new Pair(PageType.GROK, "https://grok.com/?q=%s");
        pairArr[13] = new Pair(PageType.KAGI, "https://kagi.com/search?q=%s");
        pairArr[14] = new Pair(PageType.PERPLEXITY, "https://www.perplexity.ai/search?q=%s");
        pairArr[15] = new Pair(PageType.YAHOO, "https://search.yahoo.com/search?p=%s");
        pairArr[16] = new Pair(PageType.SO360, "https://www.so.com/s?q=%s");
        pairArr[17] = new Pair(PageType.SOGOU, "https://www.sogou.com/web?query=%s");
        pairArr[18] = new Pair(PageType.SHENMA, "https://m.sm.cn/s?q=%s");
        searchEngineUrls = MapsKt.mapOf(pairArr);
        // This order is the display order, independent of the map order above and of the PageType
        // ordinals.
        SearchEngineInfo[] searchEngineInfoArr = new SearchEngineInfo[19];
        searchEngineInfoArr[0] = new SearchEngineInfo(PageType.AOL, "Aol");
        searchEngineInfoArr[1] = new SearchEngineInfo(PageType.BING, "Bing");
        searchEngineInfoArr[2] = new SearchEngineInfo(PageType.CHATGPT, "ChatGPT Search");
        searchEngineInfoArr[3] = new SearchEngineInfo(PageType.DUCKDUCKGO, "DuckDuckGo");
        searchEngineInfoArr[4] = new SearchEngineInfo(PageType.ECOSIA, "Ecosia");
        searchEngineInfoArr[5] = new SearchEngineInfo(PageType.GOOGLE, "Google");
        searchEngineInfoArr[6] = new SearchEngineInfo(PageType.GROK, "Grok");
        searchEngineInfoArr[7] = new SearchEngineInfo(PageType.KAGI, "Kagi");
        searchEngineInfoArr[8] = new SearchEngineInfo(PageType.PERPLEXITY, "Perplexity");
        searchEngineInfoArr[9] = new SearchEngineInfo(PageType.QWANT, "Qwant");
        searchEngineInfoArr[10] = new SearchEngineInfo(PageType.SEARX, "Searx");
        searchEngineInfoArr[11] = new SearchEngineInfo(PageType.STARTPAGE, "Startpage");
        searchEngineInfoArr[12] = new SearchEngineInfo(PageType.STARTPAGE_DE, "Startpage Deutsch");
        searchEngineInfoArr[13] = new SearchEngineInfo(PageType.YAHOO, "Yahoo");
        searchEngineInfoArr[14] = new SearchEngineInfo(PageType.YANDEX, "Yandex");
        searchEngineInfoArr[15] = new SearchEngineInfo(PageType.BAIDU, "百度");
        searchEngineInfoArr[16] = new SearchEngineInfo(PageType.SO360, "360搜索");
        searchEngineInfoArr[17] = new SearchEngineInfo(PageType.SOGOU, "搜狗");
        searchEngineInfoArr[18] = new SearchEngineInfo(PageType.SHENMA, "神马");
        searchEngineInfos = CollectionsKt.listOf(searchEngineInfoArr);
    }
}
