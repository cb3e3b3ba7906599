package app.flash;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceResponse;

import androidx.webkit.JavaScriptReplyProxy;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONObject;

import app.browser.callbacks.BrowserWebView;
import app.flash.net.UrlRequest;
import app.flash.rate.RateWindow;
import bridge.FetchException;
import kotlin.text.Regex;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import timing.Uptime;

/**
 * The fetch host of one web view's Flash page (its listener is DispatchingCallback kind 14 on
 * "__quaralioFlashFetchHost"): a page's request is granted an address under {@link #GRANT_BASE}
 * for 30 s (grants, by the reply proxy's source), and the web view's request for that address is
 * fetched once on the host's client and served through a LimitedInputStream (intercept).
 */
public final class FlashResourceProxy {
    public static final String GRANT_BASE = "https://runtime.example/flash-fetch/";
    public static final Regex idPattern = new Regex("^[A-Za-z0-9_-]{1,128}$");

    public final BrowserWebView webView;
    /** Resolves the client's names (DnsOrProxyTask kind 0) on the host's own threads. */
    public final ExecutorService requestExecutor = Executors.newCachedThreadPool(new ThreadNamer(0));
    public final OkHttpClient client = new OkHttpClient.Builder().dns(this::lookup).build();
    public final ExecutorService streamExecutor = Executors.newCachedThreadPool();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Object lock = new Object();
    public final RequestLimiter requestLimiter = new RequestLimiter(64, 64);
    public final RequestLimiter grantLimiter = new RequestLimiter(64, 32);
    /** Live grants by grant id (SwitchLambda kind 14 reads them as entries). */
    public final Map<String, FetchRequest> grants = new LinkedHashMap<>();
    public final Map<JavaScriptReplyProxy, FetchSource> sources = new LinkedHashMap<>();
    /** The fetches being served. */
    public final Set<ProxyRequest> tasks = new LinkedHashSet<>();
    public final RateWindow cache = new RateWindow();
    public volatile long generation;
    public volatile boolean disposed;
    public boolean registered;

    public FlashResourceProxy(BrowserWebView webView) {
        this.webView = webView;
    }

    /** The addresses of hostname, looked up on requestExecutor; the wait ends with the fetch. */
    @SuppressWarnings("unchecked")
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        Future<Object> lookup;
        try {
            lookup = requestExecutor.submit(new DnsOrProxyTask(0, new UrlRequest(hostname)));
        } catch (java.util.concurrent.RejectedExecutionException disposed) {
            throw new UnknownHostException(hostname);
        }
        try {
            return (List<InetAddress>) lookup.get();
        } catch (ExecutionException e) {
            if (e.getCause() instanceof UnknownHostException) {
                throw (UnknownHostException) e.getCause();
            }
            throw (UnknownHostException) new UnknownHostException(hostname).initCause(e.getCause());
        } catch (InterruptedException e) {
            lookup.cancel(true);
            throw new UnknownHostException(hostname);
        }
    }

    public boolean getDestroyed() {
        return disposed;
    }

    public Map<String, FetchRequest> getEntries() {
        return grants;
    }

    /** The page's target: an http(s) URL, its fragment dropped. */
    public static String parseTargetUrl(String url) throws FetchException {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            throw new FetchException("invalid_url");
        }
        return parsed.newBuilder().fragment(null).build().toString();
    }

    /** Posts the response to the page on the main thread, if the generation still holds then. */
    public void reply(JavaScriptReplyProxy replyProxy, long generation, JSONObject response, boolean throttled) {
        mainHandler.post(new DelayedProxyCallback(this, generation, throttled, replyProxy, response.toString()));
    }

    /**
     * The web view's request for url: a grant's address is fetched once, while the grant lives in
     * this generation; any other address is not the host's (null).
     */
    public WebResourceResponse intercept(String url, String method) {
        if (url == null || !url.startsWith(GRANT_BASE)) {
            return null;
        }
        FetchRequest grant;
        synchronized (lock) {
            grant = grants.remove(url.substring(GRANT_BASE.length()));
            if (grant != null && (disposed || grant.generation != generation || grant.expiresAt <= Uptime.millis())) {
                grant = null;
            }
        }
        if (grant == null || !grant.method.equalsIgnoreCase(method == null ? "GET" : method)) {
            return failure(403, "Forbidden");
        }
        Request request = new Request.Builder().url(grant.url).method(grant.method, null).build();
        Call call = client.newCall(request);
        ProxyRequest task = new ProxyRequest(grant, call);
        synchronized (lock) {
            tasks.add(task);
        }
        try {
            Response response = call.execute();
            task.response = response;
            checkCancelled(grant);
            ResponseBody body = response.body();
            Map<String, String> headers = new LinkedHashMap<>();
            for (String name : response.headers().names()) {
                headers.put(name, response.header(name));
            }
            headers.put("Access-Control-Allow-Origin", grant.resource.origin.toUrlString());
            String type = body.contentType() == null ? "application/octet-stream"
                    : body.contentType().type() + "/" + body.contentType().subtype();
            String charset = body.contentType() == null || body.contentType().charset() == null ? null
                    : body.contentType().charset().name();
            String reason = response.message().isEmpty() ? "OK" : response.message();
            return new WebResourceResponse(type, charset, response.code(), reason, headers,
                    new LimitedInputStream(this, body.byteStream(), grant));
        } catch (java.io.IOException e) {
            cancelTask(grant, true, FileSortComparator.CONSUMER_CLOSE);
            return failure(502, "Bad Gateway");
        }
    }

    private static WebResourceResponse failure(int code, String reason) {
        return new WebResourceResponse("text/plain", "UTF-8", code, reason, null, new java.io.ByteArrayInputStream(new byte[0]));
    }

    /** Throws when the grant's fetch was cancelled: the host disposed or a new generation. */
    public void checkCancelled(FetchRequest grant) throws java.io.IOException {
        if (disposed || grant.generation != generation) {
            throw new java.io.IOException("cancelled");
        }
    }

    /**
     * Ends the fetch of grant: at its end (EOF) only its task is dropped; when the consumer closes
     * the stream, its response is closed too.
     */
    public void cancelTask(FetchRequest grant, boolean consumerClosed, FileSortComparator reason) {
        List<ProxyRequest> ended = new ArrayList<>();
        synchronized (lock) {
            for (ProxyRequest task : tasks) {
                if (task.grant == grant) {
                    ended.add(task);
                }
            }
            tasks.removeAll(ended);
        }
        for (ProxyRequest task : ended) {
            if (consumerClosed || reason != FileSortComparator.EOF) {
                task.close();
            }
        }
    }

    /** Cancels every request still running. */
    public void cancelAll() {
        synchronized (lock) {
            generation += 1L;
            grants.clear();
            sources.clear();
        }
        client.dispatcher().cancelAll();
    }
}
