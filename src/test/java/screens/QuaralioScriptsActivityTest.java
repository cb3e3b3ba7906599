/*
 * Exercises the user-scripts screen end to end. Scripts are installed from a picked file and from
 * a local mock HTTP server, then one is edited, switched off and uninstalled. Each change is
 * checked against UserScriptManager's stored list and against the JavaScript that a finished page
 * load evaluates. `injectedOn` gives that evaluated script for any URL using a fresh view.
 * `showing` polls until a text appears, because reading and fetching scripts happen off the main
 * thread, and `tap` clicks a label and then idles the main looper. The second test saves a script
 * directly and then switches it off for one site through the site menu.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import androidx.compose.runtime.Composer;
import app.browser.callbacks.BrowserWebView;
import app.userscripts.ScriptInfo;
import app.userscripts.UserScriptManager;
import info.syvara.einkbro.activity.BrowserActivity;
import info.syvara.einkbro.activity.QuaralioScriptsActivity;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The user scripts screen (the first commit's ScriptInstallHelper.ScriptManagerScreen), opened from
 * the browser's Menu: scripts added from a picked file and from an address, one edited, one switched
 * off and uninstalled, and what a page then gets.
 */
@RunWith(RobolectricTestRunner.class)
public class QuaralioScriptsActivityTest {
    /**
     * This metadata block names the script and matches every host under example.com; DARK and NAVY
     * share it, so an edit from one to the other keeps the same name and match.
     */
    private static final String HEADER = "// ==UserScript==\n// @name Dark Pages\n// @match *://*.example.com/*\n// ==/UserScript==\n";
    private static final String DARK = HEADER + "document.body.style.background = 'black';";
    private static final String NAVY = HEADER + "document.body.style.background = 'navy';";
    private static final String BIG = "// ==UserScript==\n// @name Big Text\n// @match *://*.example.com/*\n// ==/UserScript==\n"
            + "document.body.style.fontSize = '20px';";

    /** The last script that a finished load of url runs (the scripts run in their list's order). */
    private static String injectedOn(String url) {
        // A new view is made on each call, so only the scripts stored and enabled at that moment
        // take part.
        BrowserWebView view = new BrowserWebView(RuntimeEnvironment.getApplication(), null);
        ShadowWebView shadow = Shadows.shadowOf(view);
        view.loadUrl(url);
        // ShadowWebView does not run a page's lifecycle, so the client's page-finished callback is
        // called by hand with the same URL to start the injection.
        shadow.getWebViewClient().onPageFinished(view, url);
        // The result is null when nothing was evaluated, as the site-menu test expects once its
        // only matching script is off.
        return shadow.getLastEvaluatedJavascript();
    }

    /** The screen once it shows text, waiting on the IO threads that read and fetch scripts. */
    private static Composer showing(Activity activity, String text) throws Exception {
        Composer screen = SettingsScreensTest.composerOf(activity);
        // The loop runs at most 100 rounds of 50 ms, about five seconds; if the text never
        // appears, the assertion after it reports the texts that were seen.
        for (int i = 0; i < 100 && !screen.texts().contains(text); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(screen.texts().toString(), screen.texts().contains(text));
        return screen;
    }

    private static void tap(Composer screen, String text) {
        assertTrue(text + " in " + screen.texts(), screen.click(text));
        // Idling after each click lets whatever the click posted take effect before the next step
        // reads the screen.
        ShadowLooper.idleMainLooper();
    }

    private static List<ScriptInfo> installed() {
        return UserScriptManager.INSTANCE.loadScripts(RuntimeEnvironment.getApplication());
    }

    @Test
    public void scriptsAddedFromTheMenuEditedSwitchedOffAndUninstalledDecideWhatPagesGet() throws Exception {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        info.syvara.einkbro.activity.PageMenuTest.choose(browser, "User scripts");
        Intent opened = Shadows.shadowOf(browser).getNextStartedActivity();
        QuaralioScriptsActivity scripts = Robolectric.buildActivity(QuaralioScriptsActivity.class, opened).setup().get();

        // Added from a picked file.
        File file = new File(scripts.getCacheDir(), "dark.user.js");
        // The script file is written to the activity's cache folder, and its file URI is later
        // handed back through the captured pick request.
        Files.write(file.toPath(), DARK.getBytes(StandardCharsets.UTF_8));
        Composer screen = SettingsScreensTest.composerOf(scripts);
        // Two taps open the add choices and then the local-file import; the second tap starts an
        // activity for result, which is answered below.
        tap(screen, "\u6dfb\u52a0\u811a\u672c");
        tap(screen, "\u5bfc\u5165\u672c\u5730\u811a\u672c\u6587\u4ef6");
        ShadowActivity shadow = Shadows.shadowOf(scripts);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The picked file is read off the main thread, so the test waits for the install prompt
        // before tapping its confirm label.
        tap(showing(scripts, "\u5b89\u88c5\u811a\u672c"), "\u5b89\u88c5");
        // The id is kept to show later that editing this script and uninstalling the other one
        // leave this one in place.
        String id = installed().get(0).id;

        // Edited: its code changed, still the one script.
        tap(screen, "Dark Pages");
        tap(screen, "\u7f16\u8f91\u811a\u672c");
        // The first field found is given NAVY as its text; NAVY keeps DARK's header, so the script
        // is still listed as Dark Pages.
        screen.root.findField().type(NAVY);
        ShadowLooper.idleMainLooper();
        tap(screen, "\u4fdd\u5b58");
        assertEquals(1, installed().size());
        assertEquals(id, installed().get(0).id);
        assertEquals(NAVY, installed().get(0).code);

        // Added from an address on this machine.
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody(BIG));
            // The server binds to loopback on a free port, and `server.url` gives the exact
            // address placed in the script-URL extra.
            server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
            // This second screen is built from a copy of the menu's intent with the script URL
            // added, which makes it fetch the script and offer to install it.
            QuaralioScriptsActivity byAddress = Robolectric.buildActivity(QuaralioScriptsActivity.class,
                    new Intent(opened).putExtra("quaralio.extra.SCRIPT_URL", server.url("/big.user.js").toString())).setup().get();
            Composer second = showing(byAddress, "\u5b89\u88c5\u811a\u672c");
            tap(second, "\u5b89\u88c5");
            // `takeRequest` confirms that the install fetched the very path it was given.
            assertEquals("/big.user.js", server.takeRequest().getPath());
            assertEquals(2, installed().size());
            // Both scripts match the host and run in list order, so BIG, installed second, is the
            // last one evaluated.
            assertEquals(BIG, injectedOn("https://news.example.com/a"));

            // Switched off: pages get the edited script only.
            tap(second, "Big Text");
            // With Big Text switched off, the last script evaluated on the same page is the edited
            // NAVY one.
            tap(second, "\u542f\u7528\u811a\u672c");
            assertEquals(NAVY, injectedOn("https://news.example.com/a"));

            // Uninstalled.
            tap(second, "\u5378\u8f7d\u811a\u672c");
            // The uninstall takes two taps, first the script's uninstall label and then the
            // shorter label.
            tap(second, "\u5378\u8f7d");
        }
        // After the server closes, only the edited script remains, still under its first id, and
        // it is again what the page gets.
        assertEquals(1, installed().size());
        assertEquals(id, installed().get(0).id);
        assertEquals(NAVY, injectedOn("https://news.example.com/a"));
    }

    @Test
    public void aScriptSwitchedOffFromTheSiteMenuStaysOnForOtherSites() {
        // `parse` receives only the code, with null for its other three arguments, and the result
        // is saved straight to storage without using the screen.
        UserScriptManager.INSTANCE.saveScript(RuntimeEnvironment.getApplication(), UserScriptManager.INSTANCE.parse(DARK, null, null, null));
        // The start page first, so that its load does not land after the page opened below.
        BrowserActivity browser = info.syvara.einkbro.activity.PageMenuTest.start();
        // This is the page whose host the site menu's script list applies to.
        browser.openUrl("https://shop.example.com/cart");
        assertTrue(info.syvara.einkbro.activity.PageMenuTest.openSiteSheet(browser).click("User scripts for this site"));
        ShadowLooper.idleMainLooper();
        QuaralioScriptsActivity scripts = Robolectric.buildActivity(QuaralioScriptsActivity.class,
                Shadows.shadowOf(browser).getNextStartedActivity()).setup().get();
        Composer screen = SettingsScreensTest.composerOf(scripts);
        tap(screen, "Dark Pages");
        tap(screen, "\u542f\u7528\u811a\u672c");

        // Once the script is off for shop.example.com, nothing at all is evaluated on that page.
        assertEquals(null, injectedOn("https://shop.example.com/cart"));
        // news.example.com still gets DARK, which shows the switch applies to one site only.
        assertEquals(DARK, injectedOn("https://news.example.com/a"));
    }
}
