package app.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceResponse;

import aiprovider.serializers.AppSettings2;
import app.adblock.AdBlockProvider;
import app.adblock.AdFilterUpdateTest;
import app.browser.callbacks.BrowserWebView;
import app.storage.SettingsUpdate;
import info.syvara.einkbro.activity.BrowserActivity;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The ad block rules answer the page's requests in the tab's client (RequestPolicy, the ad filter's rules). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowWebViewPage.Feature.class, ShadowWebViewPage.Compat.class}, instrumentedPackages = {"androidx.webkit"})
public class AdBlockRequestTest {
    private final MockWebServer server = new MockWebServer();
    // Paths in the order the server received them.
    private final List<String> served = new ArrayList<>();

    @Before
    public void serve() throws Exception {
        ShadowWebViewPage.reset();
        AdFilterUpdateTest.startWorkManager();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                served.add(request.getPath());
                // Only /ok.js gets the script; every other path, /page.html included, gets the
                // page HTML.
                if (request.getPath().equals("/ok.js")) {
                    return new MockResponse().setHeader("Content-Type", "text/javascript").setBody("window.ok = 1;");
                }
                return new MockResponse().setHeader("Content-Type", "text/html").setBody("<html><head>"
                        + "<script src=\"http://ads.example/ad.js\"></script>"
                        + "<script src=\"http://pagead2.doubleclick.net/ad.js\"></script>"
                        + "<script src=\"/ok.js\"></script></head><body></body></html>");
            }
        });
        // Port 0 lets the system pick a free port; URLs are built from getPort() afterwards.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
        AdFilterUpdateTest.stopAdFilter();
    }

    // Asks the client the way the WebView would for a subresource, wrapping an HtmlUnit request in
    // ShadowWebViewPage.Request; a null answer means the client lets the request go to the
    // network.
    private WebResourceResponse request(BrowserWebView view, String url) {
        return shadowOf(view).getWebViewClient().shouldInterceptRequest(view,
                new ShadowWebViewPage.Request(new org.htmlunit.WebRequest(toUrl(url))));
    }

    // Wraps MalformedURLException in an unchecked exception, so callers need no throws clause.
    private static java.net.URL toUrl(String address) {
        try {
            return new java.net.URL(address);
        } catch (java.net.MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Test
    public void aBlockedScriptIsRefusedAndTheAllowedOneServedUnlessTheSiteSwitchesBlockingOff() throws Exception {
        // One network rule blocking ads.example and its subdomains, and one element-hiding rule
        // for .banner; the doubleclick host is not named here, yet it is blocked below.
        AdBlockProvider.create(RuntimeEnvironment.getApplication()).rules.set("||ads.example^\n##.banner");
        String url = "http://127.0.0.1:" + server.getPort() + "/page.html";
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get();
        BrowserWebView view = browser.getCurrentWebView();
        // Tells the client the page has started, as a WebView would before the page's requests.
        shadowOf(view).getWebViewClient().onPageStarted(view, url, null);
        try (ShadowWebViewPage.Page page = new ShadowWebViewPage.Page(view, url)) {
            // window.ok is 1 only if the local script was fetched and ran.
            assertEquals(1, ((Number) page.page.executeJavaScript("window.ok").getJavaScriptResult()).intValue());
        }
        assertEquals(List.of("/page.html", "/ok.js"), served);
        // A blocked request gets a response with an empty body rather than null, so the WebView
        // takes it as answered and does not fetch it.
        assertEquals(0, request(view, "http://ads.example/ad.js").getData().available());
        assertEquals(0, request(view, "http://pagead2.doubleclick.net/ad.js").getData().available());
        // An allowed request gets null and goes to the network as usual.
        assertNull(request(view, "http://127.0.0.1:" + server.getPort() + "/ok.js"));

        AppSettings2 settings = KoinJavaComponent.get(AppSettings2.class);
        SettingsUpdate site = settings.getSiteSettings("127.0.0.1");
        // Rewrites the site's settings with the second argument set to false and every other field
        // kept as it was.
        settings.updateSiteSettings("127.0.0.1", site.copy(site.enabledScriptIds, false, site.builtInRulesEnabled,
                site.filterIds, site.domain, site.userAgent, site.desktopMode));
        // With blocking off for this site, the ad script that got an empty answer before now gets
        // null and would load.
        assertNull(request(view, "http://ads.example/ad.js"));
    }
}
