/*
 * Coroutine body that downloads a user script from scriptUrl and returns it boxed as a success, or
 * as a boxed failure carrying any error thrown along the way. invoke builds a fresh instance
 * through create, which stores the coroutine scope in result, then runs invokeSuspend, which
 * finishes without suspending. The request carries a fixed browser User-Agent, a JavaScript-first
 * Accept header and the WebView cookies for the URL. It is sent synchronously on the activity's
 * lazily created OkHttp client.
 */
package app.reader.ui2;

import android.webkit.CookieManager;

import info.syvara.einkbro.activity.QuaralioScriptsActivity;

import java.util.regex.Pattern;

import app.coroutines.SuspendBlock;
import app.sidesheet.SideSheetHelper;
import text.StringUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UserScriptFetcher extends SuspendBlock implements Function2<Object, Object, Object> {
    /**
     * Holds the value create was given, which invokeSuspend reads back as the coroutine scope.
     */
    public Object result;
    public final String scriptUrl;
    public final QuaralioScriptsActivity activity;

    public UserScriptFetcher(String str, QuaralioScriptsActivity quaralioScriptsActivity, Continuation continuation) {
        super(2, continuation);
        this.scriptUrl = str;
        this.activity = quaralioScriptsActivity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        UserScriptFetcher userScriptFetcher = new UserScriptFetcher(this.scriptUrl, this.activity, continuation);
        userScriptFetcher.result = obj;
        return userScriptFetcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((UserScriptFetcher) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, that failure is rethrown here before any
        // request is made.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        String url = this.scriptUrl;
        QuaralioScriptsActivity quaralioScriptsActivity = this.activity;
        Object script;
        try {
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36");
            requestBuilder.header("Accept", "text/javascript, application/javascript, text/plain, */*");
            // A null or blank cookie string adds no Cookie header. Only a non-blank value is sent.
            String cookie = CookieManager.getInstance().getCookie(url);
            script = null;
            if (cookie != null) {
                String usableCookie = StringUtils.isBlank(cookie) ? null : cookie;
                if (usableCookie != null) {
                    requestBuilder.header("Cookie", usableCookie);
                }
            }
            OkHttpClient httpClient = (OkHttpClient) quaralioScriptsActivity.scriptLazy.getValue();
            Request request = requestBuilder.build();
            // execute blocks until the response arrives. Network errors thrown here skip the inner
            // block and are wrapped by the outer catch.
            Response response = httpClient.newCall(request).execute();
            try {
                // A non-success status becomes an error whose message holds the code, so a 404
                // reports "HTTP 404".
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    // A missing body is treated as empty text, which then fails both content
                    // checks below.
                    String body = responseBody != null ? responseBody.string() : null;
                    if (body == null) {
                        body = "";
                    }
                    // Accept a userscript header block or at least an @name line
                    if (StringUtils.contains(body, "==UserScript==", false)) {
                        script = body;
                    } else {
                        // The @name tag must open a line, optionally after a comment marker. For
                        // example, "// @name My Script" and " * @name: x" both match, but "var a =
                        // '@name'" does not.
                        Pattern pattern = Pattern.compile("(?m)^\\s*(?:/\\*+|\\*|//)?\\s*@name\\s*:?");
                        if (pattern.matcher(body).find()) {
                            script = body;
                        }
                    }
                    if (script == null) {
                        // Thrown when the body has neither a UserScript header nor an @name line;
                        // its message comes from a translated string.
                        throw new IllegalStateException(app.i18n.Strings.tr("\u4e0d\u662f\u6709\u6548\u7684 UserScript").toString());
                    }
                } else {
                    throw new IllegalStateException(("HTTP " + response.code()).toString());
                }
            } catch (Throwable th) {
                SideSheetHelper.closeFinally(response, th);
                throw th;
            }
            // On success the response is closed before the script is returned.
            response.close();
        } catch (Throwable th2) {
            // Every error, including an HTTP status error or an invalid script, is returned as a
            // failure value instead of propagating out of the coroutine.
            script = ResultKt.createFailure(th2);
        }
        return UriContentLoaderKt.boxResult(script);
    }
}
