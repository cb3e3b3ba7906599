package app.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.browser.callbacks.BrowserWebView;
import app.embed.PlayerSessionUtil;

import java.io.File;
import java.nio.file.Files;

import info.syvara.einkbro.activity.BrowserActivity;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.htmlunit.html.HtmlElement;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.Config;

import bridge.BridgeRegistry;
import rs.rallavio.NativeFlashBridgeService;
import rs.rallavio.NativeFlashEntry;
import rs.rallavio.NativeFlashHostActivity;
import rs.rallavio.NativeFlashLaunchActivity;
import rs.rallavio.PlayerActivity;

import static rs.rallavio.FloatMenuTest.described;
import static rs.rallavio.FloatMenuTest.tap;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowWebViewPage.Feature.class, ShadowWebViewPage.Compat.class}, instrumentedPackages = {"androidx.webkit"})
public class FlashOfferTest {
    private final MockWebServer server = new MockWebServer();
    private String movie = "FWS\u0009movie-body";

    @Before
    public void serve() throws Exception {
        ShadowWebViewPage.reset();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/game.swf")) {
                    return new MockResponse().setHeader("Content-Type", "application/x-shockwave-flash")
                            .setBody(new Buffer().writeUtf8(movie));
                }
                return new MockResponse().setHeader("Content-Type", "text/html").setBody(
                        "<html><head><title>Game</title></head><body><h1>Game</h1>"
                                + "<embed src=\"game.swf\" width=\"400\" height=\"300\"></body></html>");
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
        if (held != null) {
            held.countDown();
        }
        PlayerSessionUtil.started.set(false);
        PlayerSessionUtil.sessionToken = null;
    }

    private BrowserActivity browser;
    private BrowserWebView view;

    private java.util.concurrent.CountDownLatch held;
    private org.robolectric.android.controller.ActivityController<NativeFlashHostActivity> hostController;

    /**
     * The session's preparation waits until prepare has made the host's loading screen, which the
     * launcher delivers the session to (else the main thread could run the delivery first).
     */
    private void holdPreparation() {
        java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(1);
        held = latch;
        FlashNativeManager.INSTANCE.getExecutor().submit(() -> {
            latch.await();
            return null;
        });
    }

    /** The browser opens the page, as a link to it would. */
    private ShadowWebViewPage.Page open(String url) throws Exception {
        browser = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get();
        view = browser.getCurrentWebView();
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        shadowOf(view).getWebViewClient().onPageStarted(view, url, null);
        return new ShadowWebViewPage.Page(view, url);
    }

    /** The host's loading screen that the launch asked for, and the session's preparation run. */
    private NativeFlashHostActivity prepare() throws Exception {
        Intent prepare = shadowOf(browser).getNextStartedActivity();
        assertEquals(NativeFlashEntry.ACTION_PREPARE, prepare.getAction());
        hostController = Robolectric.buildActivity(NativeFlashHostActivity.class, prepare);
        NativeFlashHostActivity host = hostController.setup().get();
        held.countDown();
        FlashNativeManager.INSTANCE.getExecutor().submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /**
     * The host's launch runs in the player's process and starts the player's screen, whose result
     * goes to the host (FLAG_ACTIVITY_FORWARD_RESULT); the player binds the browser's bridge service.
     */
    private Intent launch;

    private PlayerActivity play(NativeFlashHostActivity host) {
        launch = shadowOf(host).getNextStartedActivity();
        android.app.Application app = RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowApplication.setProcessName(app.getPackageName() + ":flash_native");
        NativeFlashLaunchActivity launcher = Robolectric.buildActivity(NativeFlashLaunchActivity.class, launch).create().get();
        Intent player = shadowOf(launcher).getNextStartedActivity();
        NativeFlashBridgeService service = Robolectric.setupService(NativeFlashBridgeService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(app, NativeFlashBridgeService.class), service.onBind(new Intent()));
        PlayerActivity screen = Robolectric.buildActivity(PlayerActivity.class, player).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The page's offer tapped: the host that waited for the session. */
    private NativeFlashHostActivity offerTapped() throws Exception {
        try (ShadowWebViewPage.Page page = open("http://127.0.0.1:" + server.getPort() + "/page.html")) {
            holdPreparation();
            page.page.getHtmlElementById("quaralio-flash-offer-0").click();
            page.deliver();
            return prepare();
        }
    }

    /** Idles the main thread until the float menu's translation settings pass the check. */
    private static void awaitOptions(app.embed.FloatMenu menu, java.util.function.Predicate<JSONObject> check) throws Exception {
        for (int i = 0; i < 300 && (menu.options == null || !check.test(menu.options)); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theTappedOfferPlaysTheMovieWhoseFloatMenuSetsItsSpeedAndGoesBackToTheBrowser() throws Exception {
        NativeFlashHostActivity host = offerTapped();
        PlayerActivity player = play(host);
        // The core's stand-in surface, under the float menu's ball.
        assertTrue(player.surface.isShown());
        assertTrue(player.controls.ball.isShown());

        player.controls.ball.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(player, "Speed");
        tap(player, "1.50x");
        assertEquals(150, player.speedPercent);
        player.controls.menuPanel.getChildAt(0).performClick(); // the page's header goes back
        tap(player, "\u9000\u51fa\u5168\u5c4f"); // exit full screen, as the page's labels name it
        assertTrue(player.isFinishing());

        // The player's result reaches the host, which ends the session with it.
        shadowOf(host).receiveResult(launch, shadowOf(player).getResultCode(), shadowOf(player).getResultIntent());
        assertTrue(host.isFinishing());
        assertEquals("closed", shadowOf(host).getResultIntent().getStringExtra(NativeFlashEntry.RESULT_STATUS));
        hostController.pause().stop().destroy();
    }

    @Test
    public void thePlayersTranslatePageShowsTheBrowsersEngineAndLanguageAndAChangeReachesTheBrowser() throws Exception {
        NativeFlashHostActivity host = offerTapped();
        browser.settings.prefs.edit().putInt(settings.TranslationPrefs.KEY_ENGINE, 1)
                .putBoolean(settings.TranslationPrefs.KEY_AUTO, true).commit();
        browser.applyTranslationLanguage(app.locale.TranslationLanguage.FR);
        PlayerActivity player = play(host);
        app.embed.FloatMenu menu = player.controls;
        menu.ball.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        tap(player, "Translate");
        awaitOptions(menu, options -> true);
        assertNotNull(described(menu.container, "Engine, Google"));
        assertNotNull(described(menu.container, "Target language, French"));

        tap(player, "Engine, Google");
        tap(player, "Bing");
        awaitOptions(menu, options -> options.optString("engine").equals("Bing"));
        assertEquals("Bing", menu.options.optString("engine"));
        assertEquals(2, browser.settings.languagePrefs.getEngine());
    }

    @Test
    public void thePagesFlashTextsAreTranslatedIntoTheLanguageTheBrowserSets() throws Exception {
        translateserver.LocalTranslateServer translator = new translateserver.LocalTranslateServer(0);
        System.setProperty("translate.server", "http://127.0.0.1:" + translator.port());
        aiprovider.serializers.AppSettings2 appSettings = org.koin.java.KoinJavaComponent.get(aiprovider.serializers.AppSettings2.class);
        appSettings.prefs.edit().putBoolean(settings.TranslationPrefs.KEY_AUTO, true).commit();
        appSettings.languagePreferences.setTargetLanguage(app.locale.TranslationLanguage.EN);
        try (ShadowWebViewPage.Page page = open("http://127.0.0.1:" + server.getPort() + "/page.html")) {
            page.page.executeJavaScript("__quaralioFlashTranslate.translate(['\u4f60\u597d\u4e16\u754c', 'hello'],"
                    + " function (results, failed) { window.answer = JSON.stringify([results, failed]); })");
            Object answer = null;
            for (int i = 0; i < 300 && !(answer instanceof String); i++) {
                Thread.sleep(10);
                page.deliver();
                answer = page.page.executeJavaScript("window.answer").getJavaScriptResult();
            }
            // The Chinese text comes back translated (the local service writes each word backwards);
            // a text without Chinese is no candidate.
            assertEquals("[[[\"\u4f60\u597d\u4e16\u754c\",\"\u754c\u4e16\u597d\u4f60\"]],[]]", answer);

            // A request into another language than the page's gets every text failed, and the page's
            // language again.
            page.page.executeJavaScript("__quaralioFlashTranslate.to = 'de'; __quaralioFlashTranslate.translate(['\u4f60\u597d'],"
                    + " function (results, failed) { window.answer = JSON.stringify([results, failed]); })");
            page.deliver();
            assertEquals("[[],[\"\u4f60\u597d\"]]", page.page.executeJavaScript("window.answer").getJavaScriptResult());
            assertEquals("en", page.page.executeJavaScript("__quaralioFlashTranslate.to").getJavaScriptResult());
        } finally {
            translator.stop();
            System.clearProperty("translate.server");
        }
    }

    @Test
    public void aPageWithAnEmbeddedMovieOffersTheNativePlayerAndItsTapLaunchesIt() throws Exception {
        String url = "http://127.0.0.1:" + server.getPort() + "/page.html";
        NativeFlashHostActivity host;
        try (ShadowWebViewPage.Page page = open(url)) {
            // The page's script found the movie and asked on its own: the browser left it to the
            // user, and the page offers the player.
            HtmlElement offer = page.page.getHtmlElementById("quaralio-flash-offer-0");
            assertTrue(offer.getTextContent().contains("native player"));

            holdPreparation();
            offer.click();
            page.deliver();
            // The host's loading screen is asked for at once, and waits for the session.
            host = prepare();
        }
        File dir = new File(browser.getNoBackupFilesDir(), NativeFlashEntry.SESSION_DIRECTORY);
        JSONObject session = new JSONObject(new String(Files.readAllBytes(new File(dir, "session.json").toPath()), "UTF-8"));
        assertEquals("http://127.0.0.1:" + server.getPort() + "/game.swf", session.getString("originalMovieUrl"));
        assertEquals(url, session.getString("documentBaseUrl"));
        // The waiting host got the session and started the player's launch with its token.
        Intent launch = shadowOf(host).peekNextStartedActivityForResult().intent;
        assertEquals(NativeFlashLaunchActivity.class.getName(), launch.getComponent().getClassName());
        assertNotNull(launch.getStringExtra(NativeFlashEntry.EXTRA_TOKEN));
        assertTrue(view.getNativeFlashWindow());
    }

    @Test
    public void thePagesSessionEndsWithoutErrorAndAResultWithAForeignTokenShowsTheFailureScreen() throws Exception {
        String url = "http://127.0.0.1:" + server.getPort() + "/page.html";
        try (ShadowWebViewPage.Page page = open(url)) {
            HtmlElement offer = page.page.getHtmlElementById("quaralio-flash-offer-0");
            holdPreparation();
            offer.click();
            page.deliver();
            NativeFlashHostActivity host = prepare();
            Intent launch = shadowOf(host).getNextStartedActivity();
            assertEquals(NativeFlashLaunchActivity.class.getName(), launch.getComponent().getClassName());
            // The player closes: the host finishes with the result and is destroyed, its window
            // listener told that the player's window is no longer open.
            shadowOf(host).receiveResult(launch, android.app.Activity.RESULT_OK,
                    NativeFlashEntry.INSTANCE.result$flash_native_release("closed", launch));
            assertTrue(host.isFinishing());
            assertEquals("closed", shadowOf(host).getResultIntent().getStringExtra(NativeFlashEntry.RESULT_STATUS));
            hostController.pause().stop().destroy();
        }
        // The page reloaded, a second launch whose result carries another token: the player's
        // process counts as stopped.
        shadowOf(view).getWebViewClient().onPageStarted(view, url, null);
        try (ShadowWebViewPage.Page page = new ShadowWebViewPage.Page(view, url)) {
            holdPreparation();
            page.page.getHtmlElementById("quaralio-flash-offer-0").click();
            page.deliver();
            NativeFlashHostActivity host = prepare();
            Intent launch = shadowOf(host).getNextStartedActivity();
            shadowOf(host).receiveResult(launch, android.app.Activity.RESULT_OK, new Intent()
                    .putExtra(NativeFlashEntry.RESULT_STATUS, "closed")
                    .putExtra(NativeFlashEntry.EXTRA_TOKEN, "zyxwvutsrqponmlkjihgfedcba543210"));
            assertFalse(host.isFinishing());
            android.view.ViewGroup screen = (android.view.ViewGroup) ((android.view.ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals("The Flash player stopped", ((android.widget.TextView) screen.getChildAt(0)).getText().toString());
            assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(host).getResultCode());
            assertEquals("native_process_stopped", shadowOf(host).getResultIntent().getStringExtra(NativeFlashEntry.RESULT_ERROR));
        }
    }

    @Test
    public void whenEveryPagesFlashPlaysNativelyThePageLaunchesWithoutAnOffer() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("quaralio_flash_native", 0).edit()
                .putBoolean("native_loading.v1", true).commit();
        holdPreparation();
        try (ShadowWebViewPage.Page page = open("http://127.0.0.1:" + server.getPort() + "/page.html")) {
            assertNull(page.page.getElementById("quaralio-flash-offer-0"));
            prepare();
        }
        assertTrue(view.getNativeFlashWindow());
    }

    @Test
    public void aMovieThatCannotBePreparedEndsTheWaitingHostAndTheOfferComesBack() throws Exception {
        movie = "<html>not a movie</html>";
        try (ShadowWebViewPage.Page page = open("http://127.0.0.1:" + server.getPort() + "/page.html")) {
            HtmlElement offer = page.page.getHtmlElementById("quaralio-flash-offer-0");
            holdPreparation();
            offer.click();
            page.deliver();
            NativeFlashHostActivity host = prepare();
            page.deliver();

            assertTrue(ShadowToast.getTextOfLatestToast().contains("root_not_swf"));
            assertTrue(host.isFinishing());
            assertFalse(view.getNativeFlashWindow());
            // The page was told, and the user may ask again.
            assertFalse(offer.hasAttribute("disabled"));
            holdPreparation();
            offer.click();
            page.deliver();
            prepare();
        }
    }

    @Test
    public void onlyThePageOfTheSessionsOriginAnswersThePlayersCalls() throws Exception {
        try (ShadowWebViewPage.Page page = open("http://127.0.0.1:" + server.getPort() + "/page.html")) {
            holdPreparation();
            page.page.getHtmlElementById("quaralio-flash-offer-0").click();
            page.deliver();
            prepare();
            // The same movie's page on another origin (localhost) is not the session's page: its
            // answer to the player's call 7 is dropped.
            String[] result = new String[1];
            NativeFlashBridgeService.activeSession.cache.put(7L, new a5.Pair(new java.util.concurrent.CountDownLatch(1), result));
            try (ShadowWebViewPage.Page other = new ShadowWebViewPage.Page(view, "http://localhost:" + server.getPort() + "/page.html")) {
                other.page.executeJavaScript("__quaralioFlashNative.postMessage(JSON.stringify({type:'eiResult',id:7,value:'x'}))");
                other.deliver();
            }
            assertNull(result[0]);
            // The movie calls the page's function; the page's answer reaches the waiting call.
            page.page.executeJavaScript("window.score = function (a, b) { return a + b; }");
            assertTrue(BridgeRegistry.send(NativeFlashBridgeService.activeSession,
                    new JSONObject("{\"type\":\"ei\",\"id\":7,\"name\":\"score\",\"args\":[2,3]}")));
            page.deliver();
            assertEquals("{\"value\":5}", result[0]);
        }
    }

    @Test
    public void thePagesWebFlashShowsBusyWhenSilentAndOffersTheNativePlayerWhenOutOfMemory() throws Exception {
        try (ShadowWebViewPage.Page page = open("http://127.0.0.1:" + server.getPort() + "/page.html")) {
            // A memory report before the page's Flash ran is dropped.
            page.page.executeJavaScript("__quaralioFlashHost.postMessage('memory')");
            page.deliver();
            assertNull(browser.flashMemoryDialog);

            page.page.executeJavaScript("__quaralioFlashReport(true)");
            page.deliver();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
            assertEquals(android.view.View.VISIBLE, browser.flashBusyView.getVisibility());
            page.page.executeJavaScript("__quaralioFlashHost.postMessage('alive')");
            page.deliver();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            assertEquals(android.view.View.GONE, browser.flashBusyView.getVisibility());

            page.page.executeJavaScript("__quaralioFlashHost.postMessage('memory')");
            page.deliver();
        }
        ((android.app.AlertDialog) browser.flashMemoryDialog)
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(browser.getSharedPreferences("quaralio_flash_native", 0).getBoolean("native_loading.v1", false));
    }
}
