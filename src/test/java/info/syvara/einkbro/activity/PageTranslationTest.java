/*
 * Robolectric test of the page menu's Translate page, run against a local translate server whose
 * address reaches the app through a system property set before each test and cleared after it. The
 * test answers the page's paragraph collection by hand, then runs the main looper until the page
 * gets a script other than the collecting one, and checks the tail of that script.
 */
package info.syvara.einkbro.activity;

import static org.junit.Assert.assertTrue;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;


import translateserver.LocalTranslateServer;

/** The page menu's Translate page on a page of two paragraphs: one batch through FootnoteText's join. */
@RunWith(RobolectricTestRunner.class)
public class PageTranslationTest {
    private LocalTranslateServer server;

    @Before
    public void startServer() throws java.io.IOException {
        // Port 0 lets the server take any free port; port() gives the one it actually bound, so
        // the property always names a live address.
        server = new LocalTranslateServer(0);
        System.setProperty("translate.server", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        // Clearing the property before stopping keeps later tests from reaching a stopped server.
        System.clearProperty("translate.server");
        server.stop();
    }

    /** Chooses the menu entry on the started browser's page of two paragraphs and gives the script that shows the answer. */
    private static String translate(String entry) {
        BrowserActivity activity = PageMenuTest.start();
        activity.settings.languagePreferences.setTargetLanguage(app.locale.TranslationLanguage.FR);
        PageMenuTest.choose(activity, entry);
        ShadowWebView page = Shadows.shadowOf(activity.getCurrentWebView());
        // Answers the collecting script as the page would, with a JSON array of two paragraphs.
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("[\"Hello world\",\"Good morning\"]");
        long deadline = System.currentTimeMillis() + 10_000;
        // Ends as soon as a new script replaces the collecting one, or after 10 seconds; each pass
        // runs the main looper for 20 ms so results posted back to it are delivered.
        while (page.getLastEvaluatedJavascript().equals(PageTranslator.COLLECT_SCRIPT) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        return page.getLastEvaluatedJavascript();
    }

    @Test
    public void translatePagePutsEachParagraphsTranslationInItsPlace() {
        // Each paragraph's index is paired with its answer, where every word comes back reversed
        // letter by letter: 0 with "olleH dlrow", 1 with "dooG gninrom".
        assertTrue(translate("Translate page").endsWith("})([[0,\"olleH dlrow\"],[1,\"dooG gninrom\"]], true)"));
    }
}
