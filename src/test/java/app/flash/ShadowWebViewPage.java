package app.flash;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.ScriptHandler;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.htmlunit.BrowserVersion;
import org.htmlunit.WebClient;
import org.htmlunit.WebResponse;
import org.htmlunit.html.HtmlPage;
import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The page side of a web view for tests: the web view's message listeners and document-start
 * scripts (WebViewCompat, a WebView with both features) are kept here, and open(view, url) loads
 * the page in HtmlUnit with those scripts run first and each listener's object in the page, whose
 * posts reach the listener and whose replies reach the object's onmessage.
 */
public final class ShadowWebViewPage {
    static final Map<String, WebViewCompat.WebMessageListener> listeners = new LinkedHashMap<>();
    static final List<String> startScripts = new ArrayList<>();

    @Implements(WebViewFeature.class)
    public static class Feature {
        @Implementation
        public static boolean isFeatureSupported(String feature) {
            return feature.equals(WebViewFeature.WEB_MESSAGE_LISTENER) || feature.equals(WebViewFeature.DOCUMENT_START_SCRIPT);
        }
    }

    @Implements(WebViewCompat.class)
    public static class Compat {
        @Implementation
        public static void addWebMessageListener(WebView view, String name, Set<String> origins,
                WebViewCompat.WebMessageListener listener) {
            listeners.put(name, listener);
        }

        @Implementation
        public static void removeWebMessageListener(WebView view, String name) {
            listeners.remove(name);
        }

        @Implementation
        public static ScriptHandler addDocumentStartJavaScript(WebView view, String script, Set<String> origins) {
            startScripts.add(script);
            return () -> startScripts.remove(script);
        }
    }

    static void reset() {
        listeners.clear();
        startScripts.clear();
    }

    /** A page's request as the web view's client is asked it. */
    static final class Request implements WebResourceRequest {
        final org.htmlunit.WebRequest request;

        Request(org.htmlunit.WebRequest request) {
            this.request = request;
        }

        @Override
        public Uri getUrl() {
            return Uri.parse(request.getUrl().toString());
        }

        @Override
        public boolean isForMainFrame() {
            return false;
        }

        @Override
        public boolean isRedirect() {
            return false;
        }

        @Override
        public boolean hasGesture() {
            return false;
        }

        @Override
        public String getMethod() {
            return request.getHttpMethod().name();
        }

        @Override
        public Map<String, String> getRequestHeaders() {
            return request.getAdditionalHeaders();
        }
    }

    /** A page loaded in HtmlUnit for the web view. */
    static final class Page implements AutoCloseable {
        final WebClient client = new WebClient(BrowserVersion.CHROME);
        final WebView view;
        final Deque<String[]> posted = new ArrayDeque<>();
        final Deque<String[]> replies = new ArrayDeque<>();
        final Map<String, JavaScriptReplyProxy> proxies = new LinkedHashMap<>();
        HtmlPage page;

        Page(WebView view, String url) throws Exception {
            this.view = view;
            client.getOptions().setCssEnabled(false);
            client.setAlertHandler((alertPage, message) -> {
                try {
                    JSONArray post = new JSONArray(message);
                    posted.add(new String[] {post.getString(0), post.getString(1)});
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
            });
            StringBuilder objects = new StringBuilder();
            for (String name : listeners.keySet()) {
                objects.append("window.").append(name).append("={onmessage:null,postMessage:function(d){alert(JSON.stringify([")
                        .append(JSONObject.quote(name)).append(",String(d)]));}};");
            }
            String head = "<script>" + objects + String.join("\n", startScripts) + "</script>";
            // The page is fetched over HTTP here (HtmlUnit's own HTTP client clashes with the
            // Android classes), with the scripts put first into its head.
            client.setWebConnection(new org.htmlunit.WebConnection() {
                @Override
                public WebResponse getResponse(org.htmlunit.WebRequest request) throws java.io.IOException {
                    // As a web view does, the view's client may answer a request first.
                    WebResourceResponse answer = org.robolectric.Shadows.shadowOf(view).getWebViewClient()
                            .shouldInterceptRequest(view, new Request(request));
                    if (answer != null) {
                        List<org.htmlunit.util.NameValuePair> headers = new ArrayList<>();
                        if (answer.getResponseHeaders() != null) {
                            answer.getResponseHeaders().forEach((k, v) -> headers.add(new org.htmlunit.util.NameValuePair(k, v)));
                        }
                        headers.add(new org.htmlunit.util.NameValuePair("Content-Type", answer.getMimeType()));
                        byte[] body;
                        try (java.io.InputStream data = answer.getData()) {
                            body = data.readAllBytes();
                        }
                        // A response made without a status is a web view's 200.
                        return new WebResponse(new org.htmlunit.WebResponseData(body, answer.getStatusCode() == 0 ? 200
                                : answer.getStatusCode(), answer.getStatusCode() == 0 ? "OK" : answer.getReasonPhrase(), headers), request, 0);
                    }
                    java.net.HttpURLConnection connection = (java.net.HttpURLConnection) request.getUrl().openConnection();
                    String html;
                    try (java.io.InputStream body = connection.getInputStream()) {
                        html = new String(body.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                    }
                    if (request.getUrl().toString().equals(url)) {
                        html = html.replaceFirst("<head>", "<head>" + java.util.regex.Matcher.quoteReplacement(head));
                    }
                    return new org.htmlunit.StringWebResponse(html, request.getUrl());
                }

                @Override
                public void close() {
                }
            });
            page = client.getPage(url);
            deliver();
        }

        /** Hands the page's posts to their listeners and their replies back, until none is left. */
        void deliver() {
            // Replies that a host posted on the main thread since the last delivery.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Uri origin = Uri.parse(page.getUrl().getProtocol() + "://" + page.getUrl().getAuthority());
            while (!posted.isEmpty() || !replies.isEmpty()) {
                while (!posted.isEmpty()) {
                    String[] post = posted.poll();
                    // As in a web view, the page's object of a listener answers through one proxy.
                    JavaScriptReplyProxy proxy = proxies.computeIfAbsent(post[0], name -> new JavaScriptReplyProxy() {
                        @Override
                        public void postMessage(String message) {
                            replies.add(new String[] {name, message});
                        }

                        @Override
                        public void postMessage(byte[] message) {
                            throw new UnsupportedOperationException();
                        }
                    });
                    listeners.get(post[0]).onPostMessage(view, new WebMessageCompat(post[1]), origin, true, proxy);
                }
                // Replies that a host posts on the main thread.
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                while (!replies.isEmpty()) {
                    String[] reply = replies.poll();
                    page.executeJavaScript("window." + reply[0] + ".onmessage&&window." + reply[0] + ".onmessage({data:"
                            + JSONObject.quote(reply[1]) + "})");
                }
            }
        }

        @Override
        public void close() {
            client.close();
        }
    }
}
