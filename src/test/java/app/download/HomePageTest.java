/*
 * Renders the built-in home page in a BrowserActivity under Robolectric and reads the HTML the
 * current WebView was given through loadDataWithBaseURL. The tests fill settings and the HISTORY
 * table before building the activity, then check the shortcut grid (saved shortcuts, one tile per
 * host, hidden addresses left out, sponsored entries while their cache is fresh), the bookshelf,
 * and the favicon script that swaps a fetched icon into the shown page. Since no script runs under
 * Robolectric, the dialogs' buttons are imitated by calling the ConfigLoader bridge directly and
 * idling the main looper to run what it posts. Every test relies on the @Before step emptying
 * settings and history, because HomeRepository keeps them for the whole process.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import aiprovider.serializers.AppSettings2;
import aiprovider.serializers.RecentBookmark;
import app.flash.ConfigLoader;
import app.reader2.LocalBook;
import info.syvara.einkbro.activity.BrowserActivity;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    /** HomeRepository keeps the settings and database it first got for the whole process: empty them. */
    @org.junit.Before
    public void emptyHomeData() {
        // commit is synchronous, so the settings are empty before any activity reads them.
        HomeRepository.getRemoteConfig().prefs.edit().clear().commit();
        HomeRepository.INSTANCE.getLazyFaviconCache().getValue().database.getOpenHelper().getWritableDatabase()
                .execSQL("DELETE FROM `HISTORY`");
    }

    private static void visit(String title, String url, long time) {
        // Bound parameters keep titles and addresses literal; TIME is in epoch milliseconds, and
        // tests pass times a little before now.
        HomeRepository.INSTANCE.getLazyFaviconCache().getValue().database.getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO `HISTORY` (`TITLE`, `URL`, `TIME`) VALUES (?, ?, ?)", new Object[]{title, url, time});
    }

    /** Waits for the current tab of the browser to show the rendered home page and gives its HTML. */
    private static String homeOf(BrowserActivity browser) throws InterruptedException {
        ShadowWebView shadow = Shadows.shadowOf(browser.getCurrentWebView());
        // Up to 200 waits of 20 ms, about four seconds, for the page to be handed to the view.
        for (int i = 0; i < 200 && shadow.getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull("home page rendered", shadow.getLastLoadDataWithBaseURL());
        // The rendered page carries this base address, which tells it apart from any other data
        // the view is given.
        assertEquals("about:quaralio-home", shadow.getLastLoadDataWithBaseURL().baseUrl);
        return shadow.getLastLoadDataWithBaseURL().data;
    }

    private static BrowserActivity browse(String url) {
        return Robolectric.buildActivity(BrowserActivity.class,
                new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))).setup().get();
    }

    /** The page from the element with this id to the next element with the other id. */
    private static String section(String html, String id, String nextId) {
        // The slice runs from the first id attribute up to, and not including, the second, and
        // fails the test if either is missing or out of order.
        int start = html.indexOf("id=\"" + id + "\"");
        int end = html.indexOf("id=\"" + nextId + "\"");
        assertTrue(id, start >= 0 && end > start);
        return html.substring(start, end);
    }

    private static String hrefOf(String html, String title) {
        // A tile matches only when its href attribute comes right before its title attribute;
        // Pattern.quote keeps characters in the title literal, and the first match wins.
        Matcher m = Pattern.compile("data-shortcut-href=\"([^\"]*)\" data-shortcut-title=\"" + Pattern.quote(title) + "\"").matcher(html);
        assertTrue(title, m.find());
        return m.group(1);
    }

    @Test
    public void savedShortcutsAndVisitedPagesShowOnTheHomePageAndATapLoadsOne() throws Exception {
        // The start page is the home address of the settings, the one BrowserUtils.normalizeUrl maps to the built-in home.
        org.koin.java.KoinJavaComponent.<AppSettings2>get(AppSettings2.class).setHomeUrl("https://home.browser.example/");
        // A saved shortcut and a visited page must both reach the grid.
        HomeRepository.getRemoteConfig().saveShortcuts(Collections.singletonList(new RecentBookmark(2, "Saved shelf", "https://shelf.example/list")));
        visit("Cats at home", "https://cats.example/", System.currentTimeMillis() - 60_000L);
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();

        String html = homeOf(browser);
        // A leftover "{{" would mean a template placeholder was not replaced.
        assertFalse("every placeholder filled", html.contains("{{"));
        String grid = section(html, "shortcutGrid", "quaralioShortcutsPage");
        assertEquals("https://shelf.example/list", hrefOf(grid, "Saved shelf"));
        String href = hrefOf(grid, "Cats at home");
        assertEquals("https://cats.example/", href);
        // The home tab's title is the app's name rather than the page address.
        assertEquals(browser.getString(com.quaralio.R.string.app_name), browser.getCurrentWebView().getAlbumTitle());

        // The page's script hands a tapped shortcut's address to the tab (location.href); under
        // Robolectric no script runs, so the test does that step.
        assertTrue(html.contains("closest('[data-shortcut-href]')"));
        browser.getCurrentWebView().loadUrl(href);
        assertEquals(href, Shadows.shadowOf(browser.getCurrentWebView()).getLastLoadedUrl());
    }

    @Test
    public void hiddenAndRepeatedSitesAreLeftOutAndBooksShowOnTheShelf() throws Exception {
        AppSettings2 settings = HomeRepository.getRemoteConfig();
        long now = System.currentTimeMillis();
        // Two pages of one host: one shortcut, the one visited last.
        visit("Old news", "https://news.example/a", now - 120_000L);
        visit("Fresh news", "https://news.example/b", now - 60_000L);
        // Visited last of the three, so only the hidden set keeps it out of the grid.
        visit("Hidden page", "https://hidden.example/", now - 30_000L);
        // apply writes in the background but updates the in-memory preferences at once, so the
        // page built next sees the set.
        settings.prefs.edit().putStringSet(AppSettings2.KEY_HIDDEN_URLS,
                Collections.singleton("https://hidden.example/")).apply();
        // The shelf is expected to show only the part of the title before " - ".
        settings.setLocalBooks(Arrays.asList(new app.reader2.LocalBook("三体 - 刘慈欣", "file:///books/santi.epub")));

        // Opening the home address through an ACTION_VIEW intent must render the same page as the
        // default start.
        String html = homeOf(browse("about:quaralio-home"));
        String grid = section(html, "shortcutGrid", "quaralioShortcutsPage");
        assertEquals("https://news.example/b", hrefOf(grid, "Fresh news"));
        assertFalse(grid.contains("Old news"));
        assertFalse(grid.contains("hidden.example"));
        String shelf = section(html, "shortcutGrid", "quaralioShortcutsPage");
        assertTrue(shelf.contains("data-book-uri=\"file:///books/santi.epub\""));
        assertTrue(shelf.contains("data-title=\"三体\""));
        assertFalse(shelf.contains("empty-bookshelf"));
    }

    @Test
    public void aSponsoredShortcutShowsWhileItsCacheIsFreshInPlaceOfTheSameSiteAndTheAppsOwnStays() throws Exception {
        visit("Cats at home", "https://cats.example/", System.currentTimeMillis() - 60_000L);
        // The sponsored list is written straight into its cache preferences: the ads as JSON with
        // a cache_ttl of 3600 seconds, a language tag built from the current language code, and
        // the time it was fetched.
        android.content.SharedPreferences cache = org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences("quaralio_sponsored_shortcuts", 0);
        cache.edit().putString("json", "{\"ads\":[{\"name\":\"Cat Deals\",\"url\":\"https://cats.example/\"},"
                + "{\"name\":\"Own Games\",\"url\":\"https://games.quaralio.example/\"}],\"cache_ttl\":3600}")
                .putString("language", HomeRepository.INSTANCE.currentLanguageCode() + ":dedicated")
                .putLong("time", System.currentTimeMillis() - 60_000L).apply();

        BrowserActivity browser = browse("about:quaralio-home");
        String grid = section(homeOf(browser), "shortcutGrid", "quaralioShortcutsPage");
        // The ad for cats.example takes that host's tile, so the visited "Cats at home" entry is
        // left out.
        assertEquals("https://cats.example/", hrefOf(grid, "Cat Deals"));
        // Sponsored tiles are marked with the localized label in a small element.
        assertTrue(grid.contains("<small>" + browser.getString(com.quaralio.R.string.zx_home_sponsored) + "</small>"));
        assertFalse(grid.contains("Cats at home"));

        // Two hours later the list is past its hour: the visited page is back, the ad gone; the app's own shortcut stays.
        cache.edit().putLong("time", System.currentTimeMillis() - 7_200_000L).apply();
        // A new tab renders the home page again and reads the cache again.
        browser.addTab("about:quaralio-home");
        grid = section(homeOf(browser), "shortcutGrid", "quaralioShortcutsPage");
        assertEquals("https://cats.example/", hrefOf(grid, "Cats at home"));
        assertFalse(grid.contains("Cat Deals"));
        // The entry on the app's own domain is still shown from the stale cache, while the other
        // ad is dropped.
        assertEquals("https://games.quaralio.example/", hrefOf(grid, "Own Games"));
    }

    @Test
    public void aShortcutsIconFetchedFromItsSiteIsSwappedIntoTheShownPage() throws Exception {
        // A blank 16×16 PNG is enough to stand as a site's icon.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        // The icon candidates drop the port, so the site is reached through the test's server as a proxy.
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        // Requests sent through a proxy carry the full address, so the handler can see the host
        // icons.example and serves the PNG only for its /favicon.ico, answering 404 with no body
        // otherwise.
        server.createContext("/", exchange -> {
            boolean icon = "icons.example".equals(exchange.getRequestURI().getHost())
                    && exchange.getRequestURI().getPath().equals("/favicon.ico");
            exchange.sendResponseHeaders(icon ? 200 : 404, icon ? png.size() : -1);
            if (icon) exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        java.net.ProxySelector system = java.net.ProxySelector.getDefault();
        // The default ProxySelector is replaced so that requests for any host reach the local
        // server; it is restored in finally.
        java.net.ProxySelector.setDefault(java.net.ProxySelector.of(server.getAddress()));
        try {
            visit("Icon site", "http://icons.example/", System.currentTimeMillis() - 60_000L);
            BrowserActivity browser = browse("about:quaralio-home");
            assertTrue(hrefOf(homeOf(browser), "Icon site").equals("http://icons.example/"));
            ShadowWebView shadow = Shadows.shadowOf(browser.getCurrentWebView());
            // Waits until the view has been told to evaluate a script that contains a data:image
            // URI, advancing the looper clock by 20 ms each round.
            for (int i = 0; i < 200 && !String.valueOf(shadow.getLastEvaluatedJavascript()).contains("data:image"); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
            String swap = shadow.getLastEvaluatedJavascript();
            // The address appears in the script with its slashes escaped as "\/".
            assertTrue(swap, swap.contains("var targetUrl = \"http:\\/\\/icons.example\\/\";"));
            // The data URI in the script must be the one HomeRepository now holds for the site,
            // with the same slash escaping.
            assertTrue(swap, swap.contains("var dataUri = \"" + HomeRepository.INSTANCE.getFaviconDataUrl("http://icons.example/").replace("/", "\\/") + "\";"));
        } finally {
            java.net.ProxySelector.setDefault(system);
            server.stop(0);
        }
    }

    /**
     * The home page's bridge, as its dialogs' buttons call it. Under Robolectric no script runs, so
     * the test makes the call that the button's script makes, and runs what the call posts.
     */
    private static ConfigLoader bridgeOf(BrowserActivity browser) {
        // The bridge is found under ConfigLoader.NAME among the interfaces added to the current
        // view.
        ConfigLoader bridge = (ConfigLoader) Shadows.shadowOf(browser.getCurrentWebView()).getJavascriptInterface(ConfigLoader.NAME);
        assertNotNull("home bridge", bridge);
        return bridge;
    }

    private static void idle() {
        // Runs what the bridge calls posted to the main thread, such as toasts and settings
        // writes.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aShortcutAddedThroughThePlusTilesDialogShowsOnTheHomePageAndOpensItsAddressAndANamelessOneIsRefused() throws Exception {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        String html = homeOf(browser);
        // The page's dialog hands the name and address field to the bridge method the test calls
        // next.
        assertTrue(html.contains("QuaralioHome.addShortcut(name, byId('shortcutUrl').value)"));

        // A name of only spaces is refused with a toast and saves nothing.
        bridgeOf(browser).addShortcut("  ", "https://fox.example/den");
        idle();
        assertEquals(browser.getString(com.quaralio.R.string.zx_home_name_required), ShadowToast.getTextOfLatestToast());
        assertTrue(HomeRepository.getRemoteConfig().getShortcuts().isEmpty());

        bridgeOf(browser).addShortcut("Fox den", "https://fox.example/den");
        idle();
        // A new home tab renders the settings again, so the added shortcut shows.
        browser.addTab("about:quaralio-home");
        // It carries its address, which a tap loads (the first test's path).
        assertEquals("https://fox.example/den", hrefOf(section(homeOf(browser), "shortcutGrid", "quaralioShortcutsPage"), "Fox den"));
    }

    @Test
    public void aBookOnTheShelfIsRenamedThenDeletedThroughItsDialogAndAPageLoadedLaterActsOnNothing() throws Exception {
        AppSettings2 settings = HomeRepository.getRemoteConfig();
        settings.setLocalBooks(Arrays.asList(new LocalBook("Old tales", "file:///books/tales.epub"),
                new LocalBook("Sea songs", "file:///books/sea.epub")));
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        // Books appear on the page with their title in data-book-title.
        assertTrue(homeOf(browser).contains("data-book-title=\"Old tales\""));

        // An empty name is refused for a rename as it is for a shortcut.
        bridgeOf(browser).renameBook("", "file:///books/tales.epub");
        idle();
        assertEquals(browser.getString(com.quaralio.R.string.zx_home_name_required), ShadowToast.getTextOfLatestToast());
        bridgeOf(browser).renameBook("Fox tales", "file:///books/tales.epub");
        idle();
        assertEquals(browser.getString(com.quaralio.R.string.zx_home_rename_success), ShadowToast.getTextOfLatestToast());
        browser.addTab("about:quaralio-home");
        String html = homeOf(browser);
        // The new title is attached to the same book address.
        assertTrue(html.contains("data-book-title=\"Fox tales\" data-book-uri=\"file:///books/tales.epub\""));
        assertFalse(html.contains("Old tales"));

        // Deleting one book leaves the other on the shelf.
        bridgeOf(browser).deleteBook("file:///books/tales.epub");
        idle();
        browser.addTab("about:quaralio-home");
        html = homeOf(browser);
        assertFalse(html.contains("file:///books/tales.epub"));
        assertTrue(html.contains("data-book-uri=\"file:///books/sea.epub\""));

        // The bridge stays on the view; once the view shows another page, a call does nothing.
        ConfigLoader bridge = bridgeOf(browser);
        browser.getCurrentWebView().loadUrl("https://other.example/");
        bridge.deleteBook("file:///books/sea.epub");
        idle();
        // Still one book: the call made after leaving the home page deleted nothing.
        assertEquals(1, settings.getBooks().size());
    }

    @Test
    public void theImportDialogsLocalAndWifiOpenTheLibrarysImportPages() throws Exception {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        assertTrue(homeOf(browser).contains("QuaralioHome.openImport('wifi')"));
        // Each mode must start the reader library activity with that mode in its start_mode extra.
        for (String mode : new String[]{"local", "wifi"}) {
            bridgeOf(browser).openImport(mode);
            idle();
            android.content.Intent started = Shadows.shadowOf(browser).getNextStartedActivity();
            assertEquals(info.syvara.einkbro.activity.QuaralioReaderLibraryActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(mode, started.getStringExtra("quaralio.reader_library.start_mode"));
        }
    }
}
