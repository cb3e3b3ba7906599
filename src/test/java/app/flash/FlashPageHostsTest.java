package app.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import app.browser.callbacks.BrowserWebView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import info.syvara.einkbro.activity.BrowserActivity;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Flash page's hosts answer the page's scripts through the bridge (DispatchingCallback 13-16). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowWebViewPage.Feature.class, ShadowWebViewPage.Compat.class}, instrumentedPackages = {"androidx.webkit"})
public class FlashPageHostsTest {
    // Serves /level.xml as XML and every other path as a small titled HTML page; started before
    // and shut down after each test.
    private final MockWebServer server = new MockWebServer();
    private BrowserWebView view;

    @Before
    public void serve() throws Exception {
        // Clears the state the shadows keep between tests before any page is built.
        ShadowWebViewPage.reset();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/level.xml")) {
                    return new MockResponse().setHeader("Content-Type", "text/xml").setBody("<level n=\"2\"/>");
                }
                return new MockResponse().setHeader("Content-Type", "text/html")
                        .setBody("<html><head><title>Game</title></head><body></body></html>");
            }
        });
        // Port 0 takes a free port; base() reads it back, so base() is valid only after this
        // start.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private String base() {
        return "http://127.0.0.1:" + server.getPort();
    }

    // Launches the browser on page.html through a VIEW intent and calls onPageStarted directly, as
    // a load would, before wrapping the view and URL in a Page; the view field is kept for
    // fetch().
    private ShadowWebViewPage.Page open() throws Exception {
        String url = base() + "/page.html";
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get();
        view = browser.getCurrentWebView();
        shadowOf(view).getWebViewClient().onPageStarted(view, url, null);
        return new ShadowWebViewPage.Page(view, url);
    }

    /** The grant the fetch host gives the page for target (its address, or "error:" and the code). */
    private static String grant(ShadowWebViewPage.Page page, String target) {
        // window.granted is cleared first so a value from an earlier call can't be read, and the
        // target is JSON-quoted so any quote in it stays inside the string literal.
        page.page.executeJavaScript("window.granted = null; __quaralioFlashFetch(" + org.json.JSONObject.quote(target)
                + ").then(function (u) { window.granted = u; }, function (e) { window.granted = 'error:' + e.message; })");
        page.deliver();
        // The promise settles only after deliver() hands the host's reply to the page;
        // String.valueOf turns an unset result into the text null rather than throwing.
        return String.valueOf(page.page.executeJavaScript("window.granted").getJavaScriptResult());
    }

    private WebResourceResponse fetch(String address) {
        // Hands the request to the same interceptor the WebView would call, as if the page had
        // loaded the address.
        WebResourceRequest request = new ShadowWebViewPage.Request(new org.htmlunit.WebRequest(toUrl(address)));
        return shadowOf(view).getWebViewClient().shouldInterceptRequest(view, request);
    }

    private static java.net.URL toUrl(String address) {
        try {
            return new java.net.URL(address);
        } catch (java.net.MalformedURLException e) {
            // Wraps the checked exception so callers need no throws clause.
            throw new IllegalArgumentException(e);
        }
    }

    @Test
    public void thePagesFlashFetchIsGrantedAndTheBrowserFetchesItFromTheServer() throws Exception {
        try (ShadowWebViewPage.Page page = open()) {
            // The granted address is loaded with a synchronous XMLHttpRequest, so window.fetched
            // is set inside the then callback once deliver() settles the promise.
            page.page.executeJavaScript("__quaralioFlashFetch('" + base() + "/level.xml').then(function (u) {"
                    + " var x = new XMLHttpRequest(); x.open('GET', u, false); x.send();"
                    + " window.fetched = x.status + ' ' + x.responseText; })");
            page.deliver();
            // Status and body show that the XML came from the mock server by way of the grant.
            assertEquals("200 <level n=\"2\"/>", page.page.executeJavaScript("window.fetched").getJavaScriptResult());
        }
    }

    @Test
    public void aGrantServesOnceAndOnlyAnHttpTargetIsGranted() throws Exception {
        try (ShadowWebViewPage.Page page = open()) {
            String address = grant(page, base() + "/level.xml");
            // The grant is an address under FlashResourceProxy.GRANT_BASE, not the target URL
            // itself.
            assertTrue(address.startsWith(FlashResourceProxy.GRANT_BASE));
            assertEquals(200, fetch(address).getStatusCode());
            // A second fetch of the same grant gets 403, so each grant serves once.
            assertEquals(403, fetch(address).getStatusCode());
            // A file URL target is refused with invalid_url instead of being granted.
            assertEquals("error:invalid_url", grant(page, "file:///data/secret"));
        }
    }

    @Test
    public void aResourceOverTheSizeLimitFailsItsRead() throws Exception {
        // A server that sends an endless body.
        try (ServerSocket endless = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            // Reads one chunk of the request, sends headers with no Content-Length, then writes 64
            // KiB (1 << 16 bytes) chunks until a write fails.
            Thread sender = new Thread(() -> {
                try (Socket socket = endless.accept(); OutputStream out = socket.getOutputStream()) {
                    socket.getInputStream().read(new byte[4096]);
                    out.write("HTTP/1.1 200 OK\r\nContent-Type: application/octet-stream\r\n\r\n".getBytes("UTF-8"));
                    byte[] chunk = new byte[1 << 16];
                    while (true) {
                        out.write(chunk);
                    }
                } catch (IOException closed) {
                    // The reader stopped.
                }
            });
            sender.start();
            try (ShadowWebViewPage.Page page = open()) {
                String address = grant(page, "http://127.0.0.1:" + endless.getLocalPort() + "/big.swf");
                // getData() is the proxied body stream, read here as the page would read it.
                InputStream body = fetch(address).getData();
                byte[] buffer = new byte[1 << 16];
                long total = 0;
                try {
                    for (int n; (n = body.read(buffer)) >= 0; ) {
                        total += n;
                    }
                    // Reaching the end of the stream would mean no limit stopped the read.
                    fail("read " + total + " bytes");
                } catch (IOException e) {
                    // The proxy ends the read with an IOException whose message is resource-size.
                    assertEquals("resource-size", e.getMessage());
                }
                // No more than 134217728 bytes (2^27) may reach the reader before that error.
                assertTrue(total <= 134217728L);
            }
            // Waits at most 5 seconds for the sender thread to end.
            sender.join(5000);
        }
    }

    /** A socket server on 127.0.0.1 that answers a policy request with policy and echoes anything else in capitals. */
    private static Thread socketServer(ServerSocket server, String policy) {
        // One thread serves the accepted connections in turn: a policy request gets the policy and
        // the connection closes, while any other chunk is sent back upper-cased until the client
        // stops sending.
        Thread thread = new Thread(() -> {
            try {
                while (true) {
                    Socket socket = server.accept();
                    InputStream in = socket.getInputStream();
                    OutputStream out = socket.getOutputStream();
                    byte[] buffer = new byte[1024];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        String text = new String(buffer, 0, n, "UTF-8");
                        if (text.startsWith("<policy-file-request/>")) {
                            // A Flash policy reply is terminated by a zero byte.
                            out.write((policy + "\0").getBytes("UTF-8"));
                            break;
                        }
                        out.write(text.toUpperCase(java.util.Locale.ROOT).getBytes("UTF-8"));
                    }
                    socket.close();
                }
            } catch (IOException closed) {
                // The server was closed.
            }
        });
        // As a daemon, a thread still blocked in accept does not keep the JVM alive; closing the
        // ServerSocket ends its loop through the IOException.
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    /** Passes the hosts' replies to the page until the page's value of expression is set. */
    private static Object await(ShadowWebViewPage.Page page, String expression) throws InterruptedException {
        // Up to 250 rounds with 20 ms sleeps, about 5 seconds, before giving up with null.
        for (int i = 0; i < 250; i++) {
            // Runs the tasks posted to the main looper so that deliver() has their replies to pass
            // on.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            page.deliver();
            Object value = page.page.executeJavaScript(expression).getJavaScriptResult();
            // HtmlUnit returns Undefined for an unset property, so both Undefined and null mean
            // keep waiting.
            if (value != null && !(value instanceof org.htmlunit.corejs.javascript.Undefined)) {
                return value;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private static String openSocket(int port) {
        // onopen writes through the global socket, which is the window.socket this same assignment
        // sets.
        return "window.socket = __quaralioFlashSocket('127.0.0.1', " + port + ", {"
                + " onopen: function () { socket.write('hello flash'); },"
                + " ondata: function (d) { window.received = d; },"
                + " onerror: function (c) { window.failed = c; } })";
    }

    @Test
    public void thePagesFlashSocketOpensToALocalServerAndPassesDataBothWays() throws Exception {
        try (ServerSocket echo = new ServerSocket(0, 4, InetAddress.getByName("127.0.0.1"))) {
            // The policy allows every domain and port, so the connection goes through.
            socketServer(echo, "<cross-domain-policy><allow-access-from domain=\"*\" to-ports=\"*\"/></cross-domain-policy>");
            try (ShadowWebViewPage.Page page = open()) {
                page.page.executeJavaScript(openSocket(echo.getLocalPort()));
                page.deliver();
                // The server's upper-cased echo shows that data went out and came back.
                assertEquals("HELLO FLASH", await(page, "window.received"));
            }
        }
    }

    @Test
    public void aWriteOutOfSequenceClosesTheChannel() throws Exception {
        try (ServerSocket echo = new ServerSocket(0, 4, InetAddress.getByName("127.0.0.1"))) {
            socketServer(echo, "<cross-domain-policy><allow-access-from domain=\"*\" to-ports=\"*\"/></cross-domain-policy>");
            try (ShadowWebViewPage.Page page = open()) {
                // The same script, except that sequence is set to 2 before the first write.
                page.page.executeJavaScript(openSocket(echo.getLocalPort()).replace("socket.write('hello flash')",
                        "socket.sequence = 2; socket.write('hello flash')"));
                page.deliver();
                // The host reports sequence through onerror, and no data reaches ondata.
                assertEquals("sequence", await(page, "window.failed"));
                assertEquals("undefined", page.page.executeJavaScript("typeof window.received").getJavaScriptResult());
            }
        }
    }

    @Test
    public void aSocketHostWhosePolicyLeavesThePageOutIsRefused() throws Exception {
        try (ServerSocket echo = new ServerSocket(0, 4, InetAddress.getByName("127.0.0.1"))) {
            socketServer(echo, "<cross-domain-policy><allow-access-from domain=\"games.example\" to-ports=\"*\"/></cross-domain-policy>");
            try (ShadowWebViewPage.Page page = open()) {
                page.page.executeJavaScript(openSocket(echo.getLocalPort()));
                page.deliver();
                // The refusal reaches onerror as policy_denied, and ondata never fires.
                assertEquals("policy_denied", await(page, "window.failed"));
                assertEquals("undefined", page.page.executeJavaScript("typeof window.received").getJavaScriptResult());
            }
        }
    }
}
