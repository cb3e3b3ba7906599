package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import app.browser.callbacks.BrowserWebView;
import app.userscripts.UserScriptManager;
import info.syvara.einkbro.activity.QuaralioScriptsActivity;

@RunWith(RobolectricTestRunner.class)
public class QuaralioScriptsActivityTest {
    private static final String CODE = "// ==UserScript==\n// @name Dark Pages\n// @match *://*.example.com/*\n"
            + "// ==/UserScript==\ndocument.body.style.background = 'black';";

    /** The script that a finished load of url runs, or null. */
    private static String injectedOn(String url) {
        BrowserWebView view = new BrowserWebView(RuntimeEnvironment.getApplication(), null);
        ShadowWebView shadow = Shadows.shadowOf(view);
        view.loadUrl(url);
        shadow.getWebViewClient().onPageFinished(view, url);
        return shadow.getLastEvaluatedJavascript();
    }

    @Test
    public void installedScriptIsListedAndItsSwitchDecidesWhetherPagesGetIt() {
        QuaralioScriptsActivity activity = Robolectric.buildActivity(QuaralioScriptsActivity.class,
                new Intent().putExtra("quaralio.extra.SCRIPT_CODE", CODE)).setup().get();
        androidx.compose.runtime.Composer screen = SettingsScreensTest.composerOf(activity);
        assertTrue(screen.click("\u5b89\u88c5"));
        ShadowLooper.idleMainLooper();
        assertEquals(1, UserScriptManager.INSTANCE.loadScripts(activity).size());
        assertTrue(screen.texts().contains("Dark Pages"));
        assertEquals(CODE, injectedOn("https://news.example.com/a"));
        assertNull(injectedOn("https://other.org/"));

        assertTrue(screen.click("\u5df2\u542f\u7528"));
        ShadowLooper.idleMainLooper();
        assertTrue(screen.texts().contains("\u5df2\u505c\u7528"));
        assertFalse(UserScriptManager.INSTANCE.loadScripts(activity).get(0).getEnabled());
        assertNull(injectedOn("https://news.example.com/a"));
    }

    @Test
    public void aSiteWithItsOwnChoiceSwitchesAScriptForItsPagesOnly() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        app.userscripts.ScriptInfo script = UserScriptManager.INSTANCE.parse(CODE, null, null, null);
        UserScriptManager.INSTANCE.saveScript(context, script);
        UserScriptManager.INSTANCE.setEnabled(context, script.getId(), false);
        aiprovider.serializers.AppSettings2 settings = new aiprovider.serializers.AppSettings2(context);
        settings.updateSiteSettings("shop.example.com", new app.storage.SettingsUpdate(
                java.util.Collections.emptyList(), null, null, null));

        QuaralioScriptsActivity activity = Robolectric.buildActivity(QuaralioScriptsActivity.class,
                new Intent().putExtra("quaralio.extra.TARGET_DOMAIN", "shop.example.com")).setup().get();
        assertTrue(SettingsScreensTest.composerOf(activity).click("\u5df2\u505c\u7528"));
        ShadowLooper.idleMainLooper();

        assertEquals(CODE, injectedOn("https://shop.example.com/cart"));
        assertNull(injectedOn("https://news.example.com/a"));
    }

    /** The screen once its texts hold text, waiting on the IO threads the script's read runs on. */
    private static androidx.compose.runtime.Composer showing(QuaralioScriptsActivity activity, String text) throws Exception {
        androidx.compose.runtime.Composer screen = SettingsScreensTest.composerOf(activity);
        for (int i = 0; i < 100 && !screen.texts().contains(text); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return screen;
    }

    @Test
    public void aScriptGivenByItsAddressIsFetchedThenInstalled() throws Exception {
        try (okhttp3.mockwebserver.MockWebServer server = new okhttp3.mockwebserver.MockWebServer()) {
            server.enqueue(new okhttp3.mockwebserver.MockResponse().setBody(CODE));
            server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
            String url = server.url("/dark.user.js").toString();
            QuaralioScriptsActivity activity = Robolectric.buildActivity(QuaralioScriptsActivity.class,
                    new Intent().putExtra("quaralio.extra.SCRIPT_URL", url)).setup().get();
            assertTrue(showing(activity, "Dark Pages").click("\u5b89\u88c5"));
            assertEquals("/dark.user.js", server.takeRequest().getPath());
            assertEquals(url, UserScriptManager.INSTANCE.loadScripts(activity).get(0).getSourceUrl());
        }
    }

    @Test
    public void aPickedScriptFileIsReadThenInstalled() throws Exception {
        QuaralioScriptsActivity activity = Robolectric.buildActivity(QuaralioScriptsActivity.class).setup().get();
        java.io.File file = new java.io.File(activity.getCacheDir(), "dark.user.js");
        java.nio.file.Files.write(file.toPath(), CODE.getBytes("UTF-8"));
        assertTrue(SettingsScreensTest.composerOf(activity).click("\u6dfb\u52a0\u811a\u672c"));
        org.robolectric.shadows.ShadowActivity shadow = Shadows.shadowOf(activity);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(file)));
        assertTrue(showing(activity, "Dark Pages").click("\u5b89\u88c5"));
        assertEquals(1, UserScriptManager.INSTANCE.loadScripts(activity).size());
    }
}
