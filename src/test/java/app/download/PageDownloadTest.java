/*
 * Exercises whole download flows from a BrowserActivity under Robolectric. A download is started
 * either through the WebView's DownloadListener or through BrowserUtils.handleDownload, the
 * confirmation dialog's button is tapped by its exact text, and the test then polls files in
 * public Downloads and records in DownloadRecordStore. The cases cover HTTP links, a refused
 * connection retried in one record, data: links written through the MediaStore, blob: links read
 * from the page in base64 pieces, the downloads list, closing tabs opened only for a download,
 * redownloading an existing file, and an HTML page served in place of the file. Network work runs
 * off the test thread, so most checks loop with short sleeps while idling the main looper.
 */
package app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import app.browser.callbacks.BrowserWebView;
import info.syvara.einkbro.activity.BrowserActivity;

@RunWith(RobolectricTestRunner.class)
public class PageDownloadTest {
    /** Taps the control showing [text] in the download dialog shown last. */
    private static void tap(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        // findViewsWithText matches any text that contains the string, ignoring case, so the next
        // step keeps only exact matches.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !text.contentEquals(((android.widget.TextView) view).getText()));
        // More than one exact match would leave the tap ambiguous, so the test fails instead.
        assertEquals(text, 1, found.size());
        // performClick returns true only when a click listener ran.
        assertTrue(text, found.get(0).performClick());
    }

    @Test
    public void confirmedLinkDownloadEndsAsAFileInDownloads() throws Exception {
        byte[] body = "chapter one".getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/files/notes.txt", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/notes.txt";
            browser.getCurrentWebView().loadUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/files/");
            // Calls the listener as the WebView would, with an empty content disposition, the
            // text/plain type and the 11-byte length.
            Shadows.shadowOf(browser.getCurrentWebView()).getDownloadListener()
                    .onDownloadStart(url, "test", "", "text/plain", body.length);
            // The confirmation dialog is posted, so the looper has to run before it can be tapped.
            ShadowLooper.idleMainLooper();
            tap("开始下载");

            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "notes.txt");
            // Waits until the file exists with all 11 bytes, at most 100 rounds of 50 ms.
            for (int i = 0; i < 100 && !(file.exists() && file.length() == body.length); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertArrayEquals(body, Files.readAllBytes(file.toPath()));
            // A text is also kept in the app's own storage, where its reader opens it.
            File own = new File(browser.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "notes.txt");
            assertArrayEquals(body, Files.readAllBytes(own.toPath()));
            // The downloads screen lists it: its record ends done with its size.
            QuaralioDownloadRecord record = DownloadRecordStore.INSTANCE.loadRecords(browser).get(0);
            for (int i = 0; i < 100 && !"success".equals(record.state); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                record = DownloadRecordStore.INSTANCE.loadRecords(browser).get(0);
            }
            assertEquals("notes.txt", record.fileName);
            assertEquals("success", record.state);
            // One download gives one record, even though the text is saved in two places.
            assertEquals(1, DownloadRecordStore.INSTANCE.loadRecords(browser).size());
            assertEquals(body.length, record.bytesDownloaded);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aRefusedLinkIsRetriedInOneRecordThatEndsFailed() throws Exception {
        int port;
        // The socket is closed again at once, leaving a port with nothing listening, so each
        // connection is refused at once.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            port = closed.getLocalPort();
        }
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        Shadows.shadowOf(browser.getCurrentWebView()).getDownloadListener()
                .onDownloadStart("http://127.0.0.1:" + port + "/gone.txt", "test", "", "text/plain", 5);
        ShadowLooper.idleMainLooper();
        tap("开始下载");
        // Sixteen retries, 0.8 s apart, each refused at once.
        List<QuaralioDownloadRecord> records = DownloadRecordStore.INSTANCE.loadRecords(browser);
        // 600 polls of 50 ms give 30 s, well beyond the 16 × 0.8 s = 12.8 s that the retries take.
        for (int i = 0; i < 600 && (records.isEmpty() || !"failed".equals(records.get(0).state)); i++) {
            Thread.sleep(50);
            records = DownloadRecordStore.INSTANCE.loadRecords(browser);
        }
        // Every retry reuses the first record.
        assertEquals(1, records.size());
        assertEquals("failed", records.get(0).state);
    }

    @Test
    public void dataLinkIsSavedAndListedOnTheDownloadsPage() {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        // The first item that MediaStore's Downloads are given (Robolectric numbers inserts from 1).
        java.io.ByteArrayOutputStream saved = new java.io.ByteArrayOutputStream();
        Shadows.shadowOf(browser.getContentResolver()).registerOutputStream(
                android.net.Uri.parse(android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1"), saved);
        // The data: URI is decoded and saved during the call, so the record is already "success"
        // without any polling.
        BrowserUtils.INSTANCE.handleDownload(browser, "data:text/plain;base64,aGVsbG8=", null, "", null, null);
        QuaralioDownloadRecord record = DownloadRecordStore.INSTANCE.loadRecords(browser).get(0);
        assertEquals("success", record.state);
        assertArrayEquals("hello".getBytes(StandardCharsets.UTF_8), saved.toByteArray());

        // The downloads page must become visible and list the saved file's name and the 已完成 state.
        DownloadHelper.INSTANCE.openDownloads(browser);
        ShadowLooper.idleMainLooper();
        G0.q0_2 page = browser.tabSwitcher.get().getComposeView();
        assertEquals(android.view.View.VISIBLE, page.getVisibility());
        List<String> texts = page.getComposer().texts();
        assertTrue(texts.toString(), texts.contains(record.fileName));
        assertTrue(texts.contains("已完成"));
    }

    @Test
    public void aPlainDataLinkKeepsItsPlusSigns() {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        java.io.ByteArrayOutputStream saved = new java.io.ByteArrayOutputStream();
        Shadows.shadowOf(browser.getContentResolver()).registerOutputStream(
                android.net.Uri.parse(android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1"), saved);
        // Only percent escapes are decoded: %3D becomes "=" while each "+" stays a plus rather
        // than turning into a space.
        BrowserUtils.INSTANCE.handleDownload(browser, "data:text/plain,1+1%3D2", null, "", null, null);
        assertEquals("1+1=2", saved.toString());
    }

    /** Menu → Downloads lists a download that ended after the list was last shown, and a shown list one that starts and ends. */
    @Test
    public void theDownloadsListShowsDownloadsThatStartOrEndAfterItWasFirstShown() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/late-notes.txt", exchange -> {
            exchange.sendResponseHeaders(200, 42);
            exchange.getResponseBody().write(new byte[42]);
            exchange.close();
        });
        server.start();
        try {
            BrowserActivity browser = info.syvara.einkbro.activity.PageMenuTest.start();
            U.p_2 list = browser.tabSwitcher.get().getComposeView().getComposer();
            info.syvara.einkbro.activity.PageMenuTest.choose(browser, "Downloads");
            // The list is shown once and closed before the download starts, so the second opening
            // has to pick up a record that changed while it was closed.
            assertTrue(list.click("关闭"));
            String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            browser.getCurrentWebView().loadUrl(base);
            Shadows.shadowOf(browser.getCurrentWebView()).getDownloadListener().onDownloadStart(base + "late-notes.txt", "test", "", "text/plain", 42);
            ShadowLooper.idleMainLooper();
            tap("开始下载");
            // Waits until any record is finished, at most 100 rounds of 50 ms.
            for (int i = 0; i < 100 && DownloadRecordStore.INSTANCE.loadRecords(browser).stream().noneMatch(record -> "success".equals(record.state)); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            info.syvara.einkbro.activity.PageMenuTest.choose(browser, "Downloads");
            assertEquals("已完成", stateShown(list, "late-notes.txt"));

            // With the list shown, a download starts and ends, marked in the store as the worker marks it.
            String key = DownloadRecordStore.INSTANCE.startDirectDownload(browser, base + "tide-atlas.txt", "tide-atlas.txt", "text/plain");
            assertTrue(stateShown(list, "tide-atlas.txt").startsWith("下载中"));
            // Marks it finished the way the worker does, 61890 of 61890 bytes.
            DownloadRecordStore.INSTANCE.updateProgress(browser, key, "success", 61890L, 61890L);
            assertEquals("已完成", stateShown(list, "tide-atlas.txt"));
        } finally {
            server.stop(0);
        }
    }

    /** The state that the downloads list shows beside a file's name. */
    private static String stateShown(U.p_2 list, String fileName) {
        ShadowLooper.idleMainLooper();
        List<String> texts = list.texts();
        // Returns the entry right after the file name in the list's texts; when the name is
        // absent, the whole list is returned so the failed assertion shows what was listed.
        return texts.contains(fileName) ? texts.get(texts.indexOf(fileName) + 1) : texts.toString();
    }

    @Test
    public void declinedDownloadClosesTheTabOpenedOnlyForItAndOnlyThatTab() {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        // A tab at about:blank: no address asks for the download, so the tab stays.
        browser.addTab("about:blank");
        // The tab at about:blank asked for no download, so dismissing the dialog leaves both tabs:
        // 2.
        BrowserUtils.INSTANCE.handleDownload(browser, "http://127.0.0.1:9/a.bin", null, "", browser.getCurrentWebView(), null);
        ShadowLooper.idleMainLooper();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(2, browser.tabs.size());

        // A page whose address asks for the download was opened for it alone.
        browser.addTab("http://127.0.0.1:9/get?id=3&download=1");
        // Three tabs before; the tab whose address carries download=1 closes once the dialog is
        // dismissed, leaving 2.
        BrowserUtils.INSTANCE.handleDownload(browser, "http://127.0.0.1:9/b.bin", null, "", browser.getCurrentWebView(), null);
        ShadowLooper.idleMainLooper();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(2, browser.tabs.size());
    }

    @Test
    public void aFileAlreadyDownloadedIsAskedForAgainAndRedownloadFetchesItOnceMore() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/old.txt", exchange -> {
            exchange.sendResponseHeaders(200, 3);
            exchange.getResponseBody().write("new".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.start();
        try {
            BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/old.txt";
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            dir.mkdirs();
            Files.write(new File(dir, "old.txt").toPath(), "x".getBytes(StandardCharsets.UTF_8));
            // A finished record for the same address, with "x" already in old.txt, makes the
            // dialog offer 重新下载.
            String key = DownloadRecordStore.INSTANCE.startDirectDownload(browser, url, "old.txt", "text/plain");
            DownloadRecordStore.INSTANCE.updateProgress(browser, key, "success", 1L, 1L);

            browser.getCurrentWebView().loadUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
            // A download started within 5 s before (by another test in this process) would make
            // this untapped request a repeat, which is dropped.
            DownloadHelper.INSTANCE.setLastDownloadTime(0L);
            BrowserUtils.INSTANCE.handleDownload(browser, url, null, "text/plain", browser.getCurrentWebView(), null);
            ShadowLooper.idleMainLooper();
            tap("重新下载");
            // The new copy cannot overwrite old.txt, so it lands under old-1.txt.
            File again = new File(dir, "old-1.txt");
            for (int i = 0; i < 100 && !(again.exists() && again.length() == 3); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertArrayEquals("new".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(again.toPath()));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aTabOpenedForAPopupDownloadClosesOnceTheDownloadIsHandedOn() {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        BrowserWebView first = browser.getCurrentWebView();
        // openInNewTab makes the new tab current, which the next line reads back.
        browser.openInNewTab("http://127.0.0.1:9/page.html");
        BrowserWebView tab = browser.getCurrentWebView();
        // As the popup's client marks the tab it opened for the popup's address.
        tab.setCloseOnPopupDownload(true);
        Shadows.shadowOf(tab).getDownloadListener()
                .onDownloadStart("http://127.0.0.1:9/file.bin", "test", "", "application/octet-stream", 3);
        ShadowLooper.idleMainLooper();
        // Once the download is handed on, the tab opened for the popup closes and the first tab is
        // current again.
        assertSame(first, browser.getCurrentWebView());
        // The download itself is offered all the same.
        java.util.ArrayList<android.view.View> offered = new java.util.ArrayList<>();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewsWithText(offered, "开始下载", android.view.View.FIND_VIEWS_WITH_TEXT);
        // Exactly one 开始下载 button in the dialog shown last.
        assertEquals(1, offered.size());
    }

    @Test
    public void blobLinkIsReadFromItsPageInPiecesAndSaved() throws Exception {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        browser.getCurrentWebView().loadUrl("https://a.example/reader.html");
        org.robolectric.shadows.ShadowWebView page = Shadows.shadowOf(browser.getCurrentWebView());
        BrowserUtils.INSTANCE.handleDownload(browser, "blob:https://a.example/7f3", null, "text/plain", browser.getCurrentWebView(), null);
        ShadowLooper.idleMainLooper();
        tap("开始下载");
        ShadowLooper.idleMainLooper();
        // After the tap the page is asked to fetch the blob; its address appears in the script
        // with "\/" escapes.
        assertTrue(page.getLastEvaluatedJavascript().contains("fetch(\"blob:https:\\/\\/a.example\\/7f3\")"));

        // The page answers each request for the blob's base64 text with the next piece.
        for (String answer : new String[]{null, "{\"chunk\":\"aGVs\",\"end\":false,\"type\":\"text/plain\"}",
                "{\"chunk\":\"bG8=\",\"end\":true,\"type\":\"text/plain\"}"}) {
            // Moves the looper 300 ms ahead so the next request is evaluated before its callback
            // is answered.
            ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
            // evaluateJavascript hands back its value as JSON, so each answer is quoted the same
            // way.
            page.getLastEvaluatedJavascriptCallback().onReceiveValue(answer == null ? "null" : org.json.JSONObject.quote(answer));
        }
        QuaralioDownloadRecord record = null;
        for (int i = 0; i < 100 && (record == null || !"success".equals(record.state)); i++) {
            Thread.sleep(50);
            java.util.List<QuaralioDownloadRecord> records = DownloadRecordStore.INSTANCE.loadRecords(browser);
            record = records.isEmpty() ? null : records.get(0);
        }
        assertEquals("success", record.state);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), record.fileName);
        assertArrayEquals("hello".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(file.toPath()));
        // Then the records are marked changed and the saved message is shown.
        String finished = browser.getString(com.quaralio.R.string.toast_download_finished, record.fileName);
        for (int i = 0; i < 100 && !finished.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(finished, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // A finished download also sets the quaralio_download_changed flag in the default
        // preferences.
        assertTrue(android.preference.PreferenceManager.getDefaultSharedPreferences(browser).getBoolean("quaralio_download_changed", false));
    }

    @Test
    public void aPageServedInPlaceOfTheFileShowsItsTextAndSavesNothing() throws Exception {
        byte[] page = "<html><body><p>Sign in first</p></body></html>".getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/locked.txt", exchange -> {
            // The body is served as HTML although the link names a .txt file.
            exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        try {
            BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
            browser.getCurrentWebView().loadUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
            BrowserUtils.INSTANCE.handleDownload(browser, "http://127.0.0.1:" + server.getAddress().getPort() + "/locked.txt",
                    null, "text/plain", browser.getCurrentWebView(), null);
            ShadowLooper.idleMainLooper();
            tap("开始下载");
            android.app.AlertDialog shown = null;
            // Waits until an alert dialog appears, at most 100 rounds of 50 ms.
            for (int i = 0; i < 100 && shown == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                shown = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
            }
            assertTrue(String.valueOf(Shadows.shadowOf(shown).getMessage()).contains("Sign in first"));
            assertTrue(!new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "locked.txt").exists());
            // Nothing is saved and no record is kept for the page served in place of the file.
            assertTrue(DownloadRecordStore.INSTANCE.loadRecords(browser).isEmpty());
        } finally {
            server.stop(0);
        }
    }
}
