/*
 * Tracks one web view's Flash player session: document tokens per URL, allowed URLs, a capture
 * entry per frame, pending loads, one deferred request with a main-thread timeout, and the active
 * recording session. A deferred request runs only while isPendingValid still finds it current for
 * the page URL and its document token. A session is torn down through closeSession or
 * releaseSession, and both end in reset. sendMessage posts JSON to a frame only while the session,
 * generation and frame entry all still match, and removeFrame drops a frame and closes whatever
 * session or pending load depended on it.
 */
package app.flash;

import android.os.Handler;
import android.os.Looper;

import java.security.MessageDigest;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import app.browser.callbacks.BrowserWebView;
import app.browser.callbacks.ValueSupplier;
import app.screenshot.ScreenshotHelper;
import app.sidesheet.AuthSession;
import app.reader.SelectionCallback;
import kotlin.Result;
import app.emulator.callbacks.Factory;
import app.ui.CallbackAdapter;
import app.browser.callbacks.BrowserCallback;
import app.reader.ui2.RequestBuilder;
import app.download.TimeoutTask;
import app.embed.AppUtils;
import app.util2.AppUiUtils;
import kotlin.text.Charsets;
import text.StringUtils;
import q5.Intrinsics;
import kotlin.sequences.SequencesKt;
import app.util2.ArrayUtils;
import collections.CollectionUtils;
import collections.ListUtils;

public final class WebPlayerSession {
    public volatile boolean ready;
    public boolean closed;
    /**
     * Once set, isPendingValid and sendMessage both refuse all work.
     */
    public boolean disposed;
    public final BrowserWebView host;
    public final Handler mainHandler;
    public final ScreenshotHelper scheduler;
    public final Object lock;
    /**
     * Maps a page URL to its current DocumentToken; isPendingValid reads it while holding the
     * cache's monitor.
     */
    public final FlashUrlCache documentTokens;
    public final AllowedUrls allowList;
    /**
     * Keyed by frame identity rather than equals, so each frame object has its own CaptureEntry.
     * sendMessage posts only through the entry still stored for its frame.
     */
    public final IdentityHashMap frameRequests;
    /**
     * Entries whose captures removeFrame scans; reset empties it.
     */
    public final LinkedHashMap pendingLoads;
    public final RequestLimiter limiter;
    public final Set activeTasks;
    /**
     * The one deferred request. runPending and isPendingValid compare it by identity, and
     * cancelPending clears it.
     */
    public RequestBuilder pendingRequest;
    /**
     * The session that sendMessage and removeFrame check by identity; closeSession and
     * releaseSession clear it.
     */
    public RecordEntry activeSession;
    public int retryCount;

    public WebPlayerSession(BrowserWebView host) {
        this.host = host;
        // Bound to the main looper; cancelPending removes the pending request's timeout task from
        // this handler.
        mainHandler = new Handler(Looper.getMainLooper());
        scheduler = new ScreenshotHelper(8, new ValueSupplier(23));
        lock = new Object();
        documentTokens = new FlashUrlCache();
        allowList = new AllowedUrls();
        frameRequests = new IdentityHashMap();
        pendingLoads = new LinkedHashMap();
        limiter = new RequestLimiter(64, 32);
        activeTasks = Collections.synchronizedSet(new LinkedHashSet());
    }

    // SHA-256 digest of the URL without its fragment, joined into a string
    public static String hashUrl(String url) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            // Because the URL itself is the fallback, a URL with no '#' is kept whole, so "a/b#x"
            // and "a/b" hash to the same value.
            byte[] bytes = StringUtils.substringBefore(url, '#', url).getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue("getBytes(...)", bytes);
            byte[] digest = messageDigest.digest(bytes);
            Intrinsics.checkNotNullExpressionValue("digest(...)", digest);
            // The CallbackAdapter formats each of the 32 digest bytes, and the pieces are joined
            // with no separator.
            return ArrayUtils.joinToString(digest, "", new CallbackAdapter(11));
        } catch (Throwable error) {
            // Checked exceptions such as NoSuchAlgorithmException pass out unchanged through
            // rethrow instead of being wrapped.
            throw rethrow(error);
        }
    }

    // Returns the config when every entry passes its checks, otherwise null
    public static JSONObject validateConfig(JSONObject config) {
        Object failure;
        try {
            // Every top-level key must be one of the nine allowed names; any other key fails the
            // whole config.
            Iterator iterator = config.keys();
            Intrinsics.checkNotNullExpressionValue("keys(...)", iterator);
            for (Iterator keys = SequencesKt.asSequence(iterator).iterator(); keys.hasNext();) {
                String key = (String) keys.next();
                if (!CollectionUtils.toSet(new String[]{"url", "documentBaseURI", "parameters", "base", "wmode", "preferredRenderer", "allowScriptAccess", "playerName", "playerId"}).contains(key)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            // Both url and documentBaseURI are required. A missing key makes opt return null,
            // which is not a String, so it fails.
            for (String key : (List<String>) ListUtils.asList(new String[]{"url", "documentBaseURI"})) {
                Object value = config.opt(key);
                if (!(value instanceof String)) {
                    throw new IllegalArgumentException("Failed requirement.");
                } else if (!AppUtils.isValidHttpUrl((String) value)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            // playerName and playerId are optional. When present, each must be a String of at most
            // 256 chars with no char below space and no DEL (127).
            for (String key : (List<String>) ListUtils.asList(new String[]{"playerName", "playerId"})) {
                if (config.has(key)) {
                    Object value = config.opt(key);
                    if (value instanceof String) {
                        String text = (String) value;
                        if (text.length() <= 256) {
                            CharSequence charSequence = text;
                            int i = 0;
                            // The scan stops at the first control char. Reaching the end means the
                            // name passed, and continue then skips the throw below.
                            while (true) {
                                if (i >= charSequence.length()) {
                                    break;
                                }
                                char ch = charSequence.charAt(i);
                                if (ch < ' ' || ch == 127) {
                                    break;
                                }
                                i++;
                            }
                            // no control character was found
                            if (i >= charSequence.length()) {
                                continue;
                            }
                        }
                    }
                    // Reached for a value that is not a String, a string longer than 256 chars, or
                    // a string with a control char; for example "a\tb" stops at index 1 and ends
                    // up here.
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            // base may be absent or JSON null; otherwise it must be a String of at most 8192
            // chars.
            if (config.has("base") && !config.isNull("base")) {
                Object baseValue = config.opt("base");
                if (!(baseValue instanceof String) || config.getString("base").length() > 8192) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            // wmode must pass AppUiUtils.isSpecialScaleValue, and allowScriptAccess must be a real
            // Boolean, so the string "true" fails.
            if (config.has("wmode") && !AppUiUtils.isSpecialScaleValue(config.opt("wmode"))) {
                throw new IllegalArgumentException("Failed requirement.");
            } else if (config.has("allowScriptAccess") && !(config.opt("allowScriptAccess") instanceof Boolean)) {
                throw new IllegalArgumentException("Failed requirement.");
            } else {
                if (config.has("preferredRenderer")) {
                    Object renderer = config.opt("preferredRenderer");
                    // preferredRenderer, if present, must be a String naming one of the four
                    // listed renderers.
                    if (!(renderer instanceof String) || !CollectionUtils.toSet(new String[]{"webgl", "wgpu-webgl", "webgpu", "canvas"}).contains(renderer)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                // parameters may be a String of up to 32768 chars or an object with at most 256
                // entries, where each key is at most 256 chars and each value is a String of at
                // most 8192 chars.
                if (config.has("parameters") && !config.isNull("parameters")) {
                    Object parameters = config.opt("parameters");
                    if (parameters instanceof String) {
                        if (((String) parameters).length() > 32768) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    } else if (parameters instanceof JSONObject) {
                        if (((JSONObject) parameters).length() > 256) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        Iterator iterator2 = ((JSONObject) parameters).keys();
                        Intrinsics.checkNotNullExpressionValue("keys(...)", iterator2);
                        for (Iterator paramKeys = SequencesKt.asSequence(iterator2).iterator(); paramKeys.hasNext();) {
                            String paramKey = (String) paramKeys.next();
                            if (paramKey.length() <= 256) {
                                Object paramValue = ((JSONObject) parameters).opt(paramKey);
                                if ((paramValue instanceof String) && ((JSONObject) parameters).getString(paramKey).length() <= 8192) {
                                    continue;
                                }
                            }
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    } else {
                        // Any other parameters type, such as a number or an array, throws
                        // IllegalStateException. The catch below still turns it into null, like
                        // every other failure.
                        throw new IllegalStateException("parameters");
                    }
                }
                // The config is measured once serialized: it must fit in 65536 UTF-8 bytes, so
                // multi-byte chars count several times.
                String json = config.toString();
                Intrinsics.checkNotNullExpressionValue("toString(...)", json);
                byte[] bytes = json.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue("getBytes(...)", bytes);
                if (bytes.length > 65536) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                failure = config;
                return (JSONObject) failure;
            }
        } catch (Throwable error) {
            // Every thrown check, including an error from a JSON call, becomes a failure value, so
            // the method returns null instead of throwing.
            failure = kotlin.ResultKt.createFailure(error);
        }
        return (JSONObject) (failure instanceof Result.Failure ? null : failure);
    }

    /**
     * Cancels the active session's job if there is one, forgets the session and then resets.
     * Unlike releaseSession it runs no follow-up action, and it resets even when no session is
     * active.
     */
    public final void closeSession() {
        if (activeSession != null) {
            if (activeSession.job != null) {
                activeSession.job.cancel();
            }
            activeSession = null;
        }
        reset();
    }

    /**
     * Empties the pending loads, zeroes the retry count, then takes the AuthSession held in the
     * scheduler's extra slot and invokes its callback.
     */
    public final void reset() {
        pendingLoads.clear();
        retryCount = 0;
        ScreenshotHelper screenshotHelper = scheduler;
        AuthSession authSession = (AuthSession) screenshotHelper.extra;
        // The slot is emptied before the callback runs, so a callback that calls reset again finds
        // null and the callback does not run twice.
        screenshotHelper.extra = null;
        if (authSession != null) {
            ((SelectionCallback) authSession.instance).invoke();
        }
    }

    /**
     * Removes the pending request's timeout from the main handler, if it has one, and forgets the
     * request. It does nothing when no request is pending.
     */
    public final void cancelPending() {
        RequestBuilder requestBuilder = pendingRequest;
        if (requestBuilder != null) {
            TimeoutTask timeoutTask = (TimeoutTask) requestBuilder.timeoutTask;
            if (timeoutTask != null) {
                mainHandler.removeCallbacks(timeoutTask);
            }
            pendingRequest = null;
        }
    }

    /**
     * Runs the request's callback only if the request is still current. cancelPending clears it
     * first, so a second runPending with the same request fails isPendingValid.
     */
    public final void runPending(RequestBuilder request) {
        if (isPendingValid(request)) {
            cancelPending();
            ((BrowserCallback) request.callback).create();
        }
    }

    /**
     * Acts only when the given session is still the active one, so a stale session is ignored. The
     * session is cleared and reset before its job is cancelled, and the job's action runs only if
     * cancel returns true.
     */
    public final void releaseSession(RecordEntry session) {
        if (activeSession == session) {
            activeSession = null;
            reset();
            if (session.job != null && session.job.cancel()) {
                ((Factory) session.job.action).create();
            }
        }
    }

    /**
     * A request is valid only while the session is not disposed, the request is the same object as
     * pendingRequest, and the web view's URL equals the URL stored with the request.
     */
    public final boolean isPendingValid(RequestBuilder request) {
        if (!disposed && pendingRequest == request && Intrinsics.areEqual(host.getUrl(), (String) request.url)) {
            FlashUrlCache flashUrlCache = documentTokens;
            DocumentToken document = (DocumentToken) request.document;
            String url = host.getUrl();
            // Under the cache's monitor, the token cached for the current URL must equal the
            // request's token; DocumentToken equality compares url, token and generation.
            synchronized (flashUrlCache) {
                return Intrinsics.areEqual(flashUrlCache.lookup(url), document);
            }
        }
        return false;
    }

    /**
     * Posts a JSON message holding type, request id, document and an optional player to the
     * capture's frame. It returns false without sending if the session is disposed, the session is
     * no longer active, its generation differs from the response cache's, or the frame now maps to
     * another capture.
     */
    public final boolean sendMessage(CaptureEntry capture, RecordEntry session, String type, String player) {
        try {
            if (!disposed && activeSession == session && responseCache.generation == session.generation && frameRequests.get(capture.frame) == capture) {
                JSONObject message = new JSONObject().put("type", type).put("request", session.requestId).put("document", capture.document);
                if (player != null) {
                    message.put("player", player);
                }
                Object result;
                // A failure inside postMessage becomes false rather than an exception. A failure
                // while building the message is rethrown unchanged by the outer catch.
                try {
                    capture.frame.postMessage(message.toString());
                    result = Boolean.TRUE;
                } catch (Throwable error) {
                    result = kotlin.ResultKt.createFailure(error);
                }
                return ((Boolean) ((result instanceof Result.Failure) ? Boolean.FALSE : result)).booleanValue();
            }
            return false;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public final void removeFrame(CaptureEntry capture) {
        boolean ownsSession;
        frameRequests.remove(capture.frame);
        RecordEntry session = this.activeSession;
        // Starts true and is cleared only when the scan reaches the end without a match.
        boolean found = true;
        if (session != null) {
            PendingEntry parent = session.parent;
            ownsSession = (parent != null ? (CaptureEntry) parent.capture : null) == capture;
        } else {
            ownsSession = false;
        }
        // If the capture stands behind the active session's parent entry, only that session is
        // released and the pending-load scan is skipped.
        if (ownsSession) {
            releaseSession(session);
            return;
        }
        Collection values = pendingLoads.values();
        // With no pending loads the method ends here, and nothing more is torn down.
        if (!values.isEmpty()) {
            Iterator it = values.iterator();
            while (true) {
                if (!it.hasNext()) {
                    found = false;
                    break;
                } else if (((PendingEntry) it.next()).capture == capture) {
                    break;
                }
            }
            if (found) {
                closeSession();
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave without being declared. The return
        // type is never produced; it only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
