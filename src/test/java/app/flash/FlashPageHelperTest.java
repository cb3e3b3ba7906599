/*
 * Checks the static helpers of FlashPageHelper: which requests count as Flash content, the HTML
 * player page built around a movie URL or a JSON config, the WebResourceResponse objects it
 * creates, and which URLs count as web URLs. Each test calls the helpers directly with fixed
 * inputs and checks the returned strings or response fields, so no state is shared between tests.
 */
package app.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.webkit.WebResourceResponse;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlashPageHelperTest {

    @Test
    public void flashObjectIsDetectedByTypeOrPath() {
        // Leading space, capitals and a parameter after the semicolon still match the Flash type,
        // so the path need not name a .swf file.
        assertTrue(FlashPageHelper.isFlashContent("https://example.test/play", " Application/X-Shockwave-Flash; a=b"));
        // With no type given, a .swf ending in any case counts, and the query string after it does
        // not get in the way.
        assertTrue(FlashPageHelper.isFlashContent("https://example.test/game.SWF?level=2", null));
        // A text/html type with swf only as a directory name is not Flash.
        assertFalse(FlashPageHelper.isFlashContent("https://example.test/swf/page.html", "text/html"));
        // The extension must end the path, so game.swf.html is rejected.
        assertFalse(FlashPageHelper.isFlashContent("https://example.test/game.swf.html", null));
    }

    @Test
    public void playerPageEmbedsTheMovieOrItsConfig() throws Exception {
        // Without a config, the movie URL goes into the data attribute with & escaped as &amp;.
        String plain = FlashPageHelper.buildHtmlPage("https://example.test/a.swf?x=1&y=2", null, null);
        assertTrue(plain.contains("data=\"https://example.test/a.swf?x=1&amp;y=2\""));

        JSONObject config = new JSONObject().put("documentBaseURI", "https://example.test/dir/")
                .put("title", "</script><b>");
        String token = "0123456789abcdef0123456789abcdef";
        // With a config, the page's base element comes from documentBaseURI and the token is
        // written into a data attribute.
        String direct = FlashPageHelper.buildHtmlPage("unused", config, token);
        assertTrue(direct.contains("<base href=\"https://example.test/dir/\">"));
        assertTrue(direct.contains("data-quaralio-direct-document=\"" + token + "\""));
        // The config cannot close its script element early.
        assertFalse(direct.contains("</script><b>"));
        assertTrue(direct.contains("script\\u003e\\u003cb\\u003e"));
    }

    @Test
    public void badTokenIsDroppedAndMissingBaseFails() throws Exception {
        JSONObject config = new JSONObject().put("documentBaseURI", "https://example.test/");
        // The token has the right length but uppercase hex digits, and the page leaves the
        // attribute out rather than failing.
        String page = FlashPageHelper.buildHtmlPage("unused", config, "0123456789ABCDEF0123456789ABCDEF");
        assertFalse(page.contains("data-quaralio-direct-document"));
        try {
            // An empty config has no documentBaseURI, so building the page must throw
            // JSONException.
            FlashPageHelper.buildHtmlPage("unused", new JSONObject(), null);
            // AssertionError is an Error, not an Exception, so the catch below does not swallow
            // it.
            throw new AssertionError("a config without documentBaseURI was accepted");
        } catch (Exception expected) {
            assertTrue(expected instanceof JSONException);
        }
    }

    @Test
    public void responsesCarryTheirCachingRules() {
        // HTML responses are marked no-store so the WebView does not cache them.
        WebResourceResponse html = FlashPageHelper.createResponse(200, "text/html", new byte[0]);
        assertEquals("OK", html.getReasonPhrase());
        assertEquals("no-store", html.getResponseHeaders().get("Cache-Control"));
        // The reason phrase follows the status code, and a 404 for wasm still allows any origin
        // and sets no cookie.
        WebResourceResponse missing = FlashPageHelper.createResponse(404, "application/wasm", new byte[0]);
        assertEquals("Not Found", missing.getReasonPhrase());
        assertEquals("*", missing.getResponseHeaders().get("Access-Control-Allow-Origin"));
        assertNull(missing.getResponseHeaders().get("Set-Cookie"));
    }

    @Test
    public void onlyWebUrlsWithAHostCount() {
        assertTrue(FlashPageHelper.isHttpUrl("https://example.test/x.swf"));
        // A file URL is not a web URL.
        assertFalse(FlashPageHelper.isHttpUrl("file:///sdcard/x.swf"));
        // The scheme is right but the host is empty, so this is rejected as well.
        assertFalse(FlashPageHelper.isHttpUrl("http:///x.swf"));
    }
}
