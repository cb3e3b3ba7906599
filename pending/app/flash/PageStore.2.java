/*
 * Caches a list of page strings parsed from a JSON array kept in shared preferences, turns http
 * and https URLs into a lowercase host plus raw path, and builds one shared Translator2 on first
 * use. loadPages parses the preference once and keeps the result in the static pages field for
 * later calls. hostAndPath depends on parseUri, which turns blank or malformed input into null.
 * getInstance publishes its Translator2 through Translator2.cachedInstance while holding the class
 * lock.
 */
package app.flash;

import android.content.Context;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

import kotlin.collections.EmptyList;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import checks.NullChecks;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlin.text.StringsKt;
import ui.AppContextHolder;

/**
 * All state is static, so INSTANCE and SHARED read and write the same fields.
 */
public final class PageStore {
    public static volatile int generation;
    /**
     * Null until the first loadPages call. After that, loadPages returns it without reading
     * preferences again.
     */
    public static volatile List pages;
    public static final PageStore INSTANCE = new PageStore();
    public static final PageStore SHARED = new PageStore();

    /**
     * The first call reads the preference and caches it in pages. Concurrent first calls may each
     * read it; the last assignment stays.
     */
    public static List loadPages(Context context) {
        List cached = pages;
        if (cached == null) {
            Context applicationContext = context.getApplicationContext();
            int i = 0;
            // Mode 0 is the private mode. The null default lets a missing key be told apart from a
            // stored value.
            String value = applicationContext.getSharedPreferences("quaralio_flash_pages", 0)
                    .getString("pages-without-user-scripts.v1", null);
            Object result;
            try {
                // A missing key parses as an empty array.
                JSONArray array = new JSONArray(value == null ? "[]" : value);
                int length = array.length();
                ArrayList list = new ArrayList<>(length);
                result = list;
                for (; i < length; i++) {
                    list.add(array.getString(i));
                }
            } catch (Throwable th) {
                // A failure on any element throws away the whole list, not just that element.
                result = ResultKt.createFailure(th);
            }
            EmptyList empty = EmptyList.INSTANCE;
            // Any parse error caches the empty list, so a corrupt preference is not read again
            // while pages stays set.
            return pages = (List) (result instanceof Failure ? empty : result);
        }
        return cached;
    }

    public static String hostAndPath(String url) {
        URI uri = parseUri(url);
        String path = null;
        if (uri != null) {
            String scheme = uri.getScheme();
            String lowercase;
            if (scheme != null) {
                lowercase = scheme.toLowerCase(Locale.ROOT);
            } else {
                lowercase = null;
            }
            if (NullChecks.areEqual(lowercase, "http") || NullChecks.areEqual(lowercase, "https")) {
                String host = uri.getHost();
                if (host != null) {
                    String value = host.toLowerCase(Locale.ROOT);
                    // Lowercasing cannot remove characters, so an empty value here means the URI
                    // had an empty host.
                    if (value.length() <= 0) {
                        value = null;
                    }
                    if (value != null) {
                        String rawPath = uri.getRawPath();
                        if (rawPath != null) {
                            if (rawPath.length() > 0) {
                                path = rawPath;
                            }
                            if (path == null) {
                                path = "/";
                            }
                        } else {
                            path = "/";
                        }
                        return value.concat(path);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Trims the input first. Returns null for null, blank or unparsable input.
     */
    public static URI parseUri(String url) {
        URI uri = null;
        Object value = null;
        if (url != null) {
            if (StringsKt.isBlank(url)) {
                url = null;
            }
            if (url != null) {
                Object result;
                try {
                    result = new URI(StringsKt.trim(url).toString());
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                if (!(result instanceof Failure)) {
                    value = result;
                }
                uri = (URI) value;
            }
        }
        return uri;
    }

    /**
     * Creates the shared Translator2 once, with double-checked locking on the store class. It is built
     * from the application context, so no Activity is held.
     */
    public Translator2 getInstance(Context context) {
        NullChecks.checkParameter("context", context);
        Translator2 instance = Translator2.cachedInstance;
        if (instance == null) {
            Translator2 created;
            // Reading cachedInstance again under the lock stops two callers that both saw null
            // from each building and storing their own instance.
            synchronized (PageStore.class) {
                created = Translator2.cachedInstance;
                if (created == null) {
                    PageStore store = Translator2.lock;
                    Context applicationContext = context.getApplicationContext();
                    // Because the scope uses a SupervisorJob on the IO dispatcher, a failed child
                    // coroutine does not cancel its siblings or the scope.
                    created = new Translator2(
                        new DetectLanguage(applicationContext, null),
                        new SettingsTab(applicationContext, null),
                        new AppContextHolder(applicationContext),
                        HomeContentLoader.DEFAULT,
                        CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()))
                    );
                    // Assigned before the lock is released, so later callers take the fast path
                    // above.
                    Translator2.cachedInstance = created;
                }
            }
            return created;
        }
        return instance;
    }
}
