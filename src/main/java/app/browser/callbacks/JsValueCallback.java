/*
 * Receives results of evaluated JavaScript and turns them into plain strings for a callback, with
 * type choosing how the raw value is cleaned. Types 0 and 1 treat the value as a quoted HTML
 * string and also update the web view's raw HTML cache. Type 2 joins a JSON array of text lines
 * and sanitizes the result, and any other type parses one JSON value for an attached receiver. The
 * constructors only store the three fields; the casts in onReceiveValue decide which object types
 * are valid.
 */
package app.browser.callbacks;

import app.ai.AttachedCallback;
import lang.Checks;
import app.download.ReaderHelper;
import app.lang.Outcome;
import zaltero.AiPageSource;
import kotlin.ResultKt;
import text.StringMatchUtilsKt;
import text.StringUtils;
import app.web.StringCallback;

import android.webkit.ValueCallback;

import org.json.JSONArray;
import org.json.JSONTokener;

public final class JsValueCallback implements ValueCallback {

    /**
     * Fixed per instance: 0 always sets the cache, 1 fills it only when empty, 2 builds joined
     * text, and any other value uses the JSONTokener branch.
     */
    public final int type;

    public final Object callback;

    public final Object target;

    /**
     * Always builds a type 2 callback, whose string callback receives the joined, sanitized text.
     */
    public JsValueCallback(StringCallback stringCallback, BrowserWebView browserWebView) {
        this.type = 2;
        this.callback = stringCallback;
        this.target = browserWebView;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        switch (this.type) {
            case 0:
                String str = (String) obj;
                BrowserWebView browserWebView = (BrowserWebView) this.target;
                // A destroyed or closing view, a "null" result or one shorter than 2 characters
                // delivers an empty string and leaves the cache untouched.
                if (browserWebView.destroyed || browserWebView.closing || Checks.areEqual(str, "null") || str.length() < 2) {
                    ((StringCallback) this.callback).deliver("");
                    return;
                }
                String unescaped = ReaderHelper.unescapeString(str);
                // The first and last characters are removed; e.g. the unescaped "\"<p>a</p>\""
                // becomes <p>a</p>, which is cached and delivered.
                String html = unescaped.substring(1, unescaped.length() - 1);
                ((BrowserWebView) this.target).setRawHtmlCache(html);
                ((StringCallback) this.callback).deliver(html);
                return;
            case 1:
                String str2 = (String) obj;
                BrowserWebView browserWebView2 = (BrowserWebView) this.target;
                if (browserWebView2.destroyed || browserWebView2.closing || Checks.areEqual(str2, "null") || str2.length() < 2) {
                    ((StringCallback) this.callback).deliver("");
                    return;
                }
                String unescaped2 = ReaderHelper.unescapeString(str2);
                String html2 = unescaped2.substring(1, unescaped2.length() - 1);
                BrowserWebView browserWebView3 = (BrowserWebView) this.target;
                String rawHtmlCache = browserWebView3.getRawHtmlCache();
                // An existing cache wins: the new HTML is stored only when nothing was cached, yet
                // the new HTML is delivered in both cases.
                if (rawHtmlCache == null) {
                    rawHtmlCache = html2;
                }
                browserWebView3.setRawHtmlCache(rawHtmlCache);
                ((StringCallback) this.callback).deliver(html2);
                return;
            case 2:
                String value = (String) obj;
                ((BrowserWebView) this.target).getClass();
                String text = "";
                Object fallback;
                String unescapeString;
                if (value != null && !StringUtils.isBlank(value) && !value.equals("null")) {
                    unescapeString = ReaderHelper.unescapeString(value);
                    // fallback tracks the unescaped, possibly unquoted string, which is delivered
                    // when it does not parse as a JSON array.
                    fallback = unescapeString;
                    if (unescapeString.length() >= 2 && StringMatchUtilsKt.startsWith(false, unescapeString, "\"") && StringMatchUtilsKt.endsWith(false, unescapeString, "\"")) {
                        unescapeString = unescapeString.substring(1, unescapeString.length() - 1);
                        fallback = unescapeString;
                    }
                } else {
                    unescapeString = "";
                    fallback = unescapeString;
                }
                if (!StringUtils.isBlank(unescapeString)) {
                    Object joined;
                    try {
                        // Each array item is trimmed, blank ones are dropped and the rest are
                        // joined by newlines; e.g. ["a"," ","b "] gives "a\nb".
                        JSONArray jsonArray = new JSONArray(unescapeString);
                        StringBuilder sb = new StringBuilder();
                        int length = jsonArray.length();
                        for (int index = 0; index < length; index++) {
                            String item = jsonArray.optString(index);
                            String trimmed = StringUtils.strip(item).toString();
                            if (!StringUtils.isBlank(trimmed)) {
                                if (sb.length() > 0) {
                                    sb.append('\n');
                                }
                                sb.append(trimmed);
                            }
                        }
                        joined = sb.toString();
                    } catch (Throwable th) {
                        joined = ResultKt.createFailure(th);
                    }
                    // When parsing fails, the unquoted text is used as it is; a blank input never
                    // reaches parsing and stays empty.
                    text = (String) (Outcome.exceptionOrNull(joined) == null ? joined : fallback);
                }
                ((StringCallback) this.callback).deliver(BrowserWebView.sanitizeHtml(text));
                return;
            default:
                String message = (String) obj;
                AttachedCallback attachedCallback = (AttachedCallback) this.target;
                // Nothing is delivered when the receiver is not attached.
                if (attachedCallback.isAttached()) {
                    ((AiPageSource) this.callback).getClass();
                    String parsed;
                    if (message != null && !StringUtils.isBlank(message) && !message.equals("null")) {
                        Object parseResult;
                        try {
                            // nextValue() parses a single JSON value and toString() renders it, so
                            // "\"hi\"" yields hi and 42 yields 42; on failure the raw message is
                            // delivered.
                            parseResult = new JSONTokener(message).nextValue().toString();
                        } catch (Throwable th) {
                            parseResult = ResultKt.createFailure(th);
                        }
                        parsed = (String) (Outcome.exceptionOrNull(parseResult) == null ? parseResult : message);
                    } else {
                        parsed = "";
                    }
                    attachedCallback.deliver(parsed);
                }
                return;
        }
    }

    /**
     * Argument order is target, type, callback, unlike the field order. target must match the
     * type's cast, e.g. an AttachedCallback for any type other than 0, 1 and 2.
     */
    public JsValueCallback(Object target, int type, Object callback) {
        this.type = type;
        this.target = target;
        this.callback = callback;
    }
}
