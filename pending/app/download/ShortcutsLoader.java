/*
 * Runs as a coroutine body that keeps a per-language cache of sponsored shortcuts in shared
 * preferences and refreshes it from the network when needed. invokeSuspend reads the cached JSON,
 * time and language. It returns early if the cache is still within its duration, or if a fetch for
 * the same language failed in the last ten minutes. Otherwise it requests new entries, drops those
 * whose host matches a user URL, merges and stores the result, and posts a refresh through the web
 * view. Every exit, including a thrown exception, clears SponsoredShortcuts.loading.
 */
package app.download;

import android.content.Context;
import android.content.SharedPreferences;

import app.browser.callbacks.BrowserWebView;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import collections.CollectionUtils2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda;
import app.result.ComposeHelpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.emulator.callbacks.Function2;
import q5.Intrinsics;

/**
 * The three fields hold the values captured by the coroutine, and create copies them into a new
 * instance for each continuation.
 */
public final class ShortcutsLoader extends SuspendLambda implements Function2 {
    public final Context $context;
    public final BrowserWebView $handler;
    public final ReaderHelper $source;

    /**
     * Arity 2 matches the two arguments applyPair receives, the scope and the continuation.
     */
    public ShortcutsLoader(Context context, BrowserWebView browserWebView, ReaderHelper readerHelper, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$handler = browserWebView;
        this.$source = readerHelper;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        BrowserWebView browserWebView = this.$handler;
        ReaderHelper readerCallbacks = this.$source;
        return new ShortcutsLoader(this.$context, browserWebView, readerCallbacks, continuation);
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Builds a fresh instance bound to the given continuation and runs it at once;
        // invokeSuspend returns Unit or throws on every path and never hands back
        // COROUTINE_SUSPENDED, so the body has finished before applyPair returns.
        ShortcutsLoader shortcutsLoader = (ShortcutsLoader) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        shortcutsLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows a failed resume value before any preference is read.
            kotlin.ResultKt.throwOnFailure(obj);
            String language;
            String languageKey;
            long cachedTime;
            String cachedLanguage;
            String cachedJson;
            boolean needsRefresh;
            Iterable cachedShortcuts;
            long currentTimeMillis;
            boolean sameLanguage;
            Throwable e;
            SharedPreferences sharedPreferences;
            try {
                SponsoredShortcuts instance = SponsoredShortcuts.INSTANCE;
                language = SponsoredShortcuts.getLanguage();
                // The stored language key carries this suffix, so the cache and the failure marker
                // only match values written under the same suffixed key.
                languageKey = language.concat(":dedicated");
                // Mode 0 is Context.MODE_PRIVATE.
                sharedPreferences = this.$context.getSharedPreferences("quaralio_sponsored_shortcuts", 0);
                cachedTime = sharedPreferences.getLong("time", 0L);
                cachedLanguage = sharedPreferences.getString("language", null);
                cachedJson = sharedPreferences.getString("json", null);
                // cachedJson is null when nothing has been stored yet; a null parse result later
                // forces a fetch.
                cachedShortcuts = instance.parseShortcuts(cachedJson);
                needsRefresh = SponsoredShortcuts.needsRefresh(cachedJson);
                currentTimeMillis = System.currentTimeMillis();
                sameLanguage = Intrinsics.areEqual(cachedLanguage, languageKey);
            } catch (Throwable e1) {
                e = e1;
                SponsoredShortcuts.loading.set(false);
                throw e;
            }
            Unit unit = Unit.INSTANCE;
            cacheValid: {
                recentFailure: {
                    try {
                        // cached list is still fresh for this language
                        if (sameLanguage && cachedShortcuts != null && !needsRefresh) {
                            long cacheDuration = SponsoredShortcuts.cacheDuration(cachedJson);
                            // Needs a positive stored time and a clock not behind it: cachedTime
                            // 1,000,000, now 1,500,000 and a duration of 3,600,000 give 500,000 <
                            // 3,600,000, so no request is made; a clock set back before cachedTime
                            // falls through to a fetch.
                            if (cachedTime > 0L && currentTimeMillis >= cachedTime && currentTimeMillis - cachedTime < cacheDuration) {
                                break cacheValid;
                            }
                        }
                        // a fetch for this language failed less than ten minutes ago
                        String failureLanguage = sharedPreferences.getString("failure_language", null);
                        long failureTime = sharedPreferences.getLong("failure_time", 0L);
                        // The same guard applies to the backoff, where now minus failureTime must
                        // be under 600,000 ms; a failure recorded for another language does not
                        // block the fetch.
                        if (Intrinsics.areEqual(failureLanguage, languageKey) && failureTime > 0L && currentTimeMillis >= failureTime
                                && currentTimeMillis - failureTime < 600000L) {
                            break recentFailure;
                        }
                        // Collects host keys of the user's own URLs, drops URLs for which hostKey
                        // returns null, and lets the set remove duplicates.
                        Iterable userUrls = (Iterable) SponsoredShortcuts.userUrls().getValue();
                        ArrayList keys = new ArrayList<>();
                        for (String url : (Iterable<String>) userUrls) {
                            String key = SponsoredShortcuts.INSTANCE.hostKey(url);
                            if (key != null) {
                                keys.add(key);
                            }
                        }
                        Set existingKeys = CollectionUtils2.toSet(keys);
                        ArrayList remaining;
                        // A cache for this language, even an expired one, keeps its entries except
                        // those sharing a host with a user URL; otherwise defaultShortcuts builds
                        // the starting list from the same key set.
                        if (Intrinsics.areEqual(cachedLanguage, languageKey) && cachedShortcuts != null) {
                            remaining = new ArrayList<>();
                            for (Object item : cachedShortcuts) {
                                Shortcut shortcut = (Shortcut) item;
                                if (!CollectionUtils2.contains((Iterable) existingKeys, SponsoredShortcuts.INSTANCE.hostKey(shortcut.url))) {
                                    remaining.add(item);
                                }
                            }
                        } else {
                            SponsoredShortcuts instance = SponsoredShortcuts.INSTANCE;
                            remaining = SponsoredShortcuts.defaultShortcuts(existingKeys);
                        }
                        SponsoredShortcuts instance = SponsoredShortcuts.INSTANCE;
                        ArrayList urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remaining, 10));
                        Iterator iterator = remaining.iterator();
                        while (iterator.hasNext()) {
                            urls.add(((Shortcut) iterator.next()).url);
                        }
                        // The request carries the raw language, not the suffixed key, plus the
                        // URLs of the kept entries.
                        String request = SponsoredShortcuts.buildRequest(language, urls);
                        SponsoredShortcuts parser = SponsoredShortcuts.INSTANCE;
                        String response = SponsoredShortcuts.fetch(request);
                        List fetched = parser.parseShortcuts(response);
                        // Both a response and a parsable shortcut list are required; otherwise the
                        // failure time is recorded, and fetching is skipped for the next ten
                        // minutes.
                        if (response != null && fetched != null) {
                            JSONObject object = new JSONObject(response);
                            // The response's optional replace flag, false when absent, is passed
                            // to merge with the kept and fetched lists.
                            Iterable merged = ComposeHelpers.merge(remaining, fetched, object.optBoolean("replace", false), new ShortcutFunctions(4));
                            ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(merged, 10));
                            for (Shortcut shortcut : (Iterable<Shortcut>) merged) {
                                entries.add(new JSONObject().put("url", shortcut.url).put("name", shortcut.name));
                            }
                            // The merged entries overwrite the response's ads array, so the stored
                            // JSON is the whole response with only url and name per entry, and the
                            // next run's parseShortcuts reads it back.
                            String json = object.put("ads", new JSONArray(entries)).toString();
                            Intrinsics.checkNotNullValue("toString(...)", json);
                            // Writing time and language while removing the failure keys means a
                            // success cancels any pending backoff; apply writes asynchronously.
                            sharedPreferences.edit().putString("json", json).putString("language", languageKey)
                                    .putLong("time", currentTimeMillis).remove("failure_language")
                                    .remove("failure_time").apply();
                            BrowserWebView browserWebView = this.$handler;
                            ReaderHelper readerHelper = this.$source;
                            // The refresh is handed to browserWebView.post rather than run on this
                            // coroutine's thread.
                            browserWebView.post(new RefreshRunnable(browserWebView, readerHelper, 2));
                        } else {
                            sharedPreferences.edit().putString("failure_language", languageKey)
                                    .putLong("failure_time", currentTimeMillis).apply();
                        }
                    } catch (Throwable e1) {
                        e = e1;
                        SponsoredShortcuts.loading.set(false);
                        throw e;
                    }
                    // Normal completion after a fetch attempt, successful or not.
                    SponsoredShortcuts.loading.set(false);
                    return unit;
                }
                // Reached when a recent failure for this language skipped the fetch.
                SponsoredShortcuts.loading.set(false);
                return unit;
            }
            // Reached when the cached list was still fresh.
            SponsoredShortcuts.loading.set(false);
            return unit;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
