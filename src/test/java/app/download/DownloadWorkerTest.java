/*
 * Drives real downloads through DownloadHelper against a local JDK HttpServer and reads the
 * outcome back from DownloadRecordStore. The cases are a paused download resumed with a Range
 * request from the bytes on disk, a redirect whose cookie must reach the final request, a
 * server-given file name that collides with an existing file, a 404 that ends failed without
 * leaving a file, and a response cut off midway that is retried inside the same record. The work
 * runs off the test thread, so each test polls the store within a bound, sleeping and idling the
 * main looper so that posted work can run.
 */
package app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Environment;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import info.syvara.einkbro.activity.BrowserActivity;

@RunWith(RobolectricTestRunner.class)
public class DownloadWorkerTest {
    /**
     * The ten bytes every server here serves; a finished file must equal them byte for byte.
     */
    private static final byte[] whole = "0123456789".getBytes(StandardCharsets.UTF_8);

    /**
     * Serves ten bytes at [path] on 127.0.0.1, noting each request's Range: a Range gets the rest
     * (206); none gets an answer that promises ten bytes and breaks off after four.
     */
    private static HttpServer serveTenBytes(String path, java.util.List<String> ranges) throws java.io.IOException {
        // Port 0 lets the system pick a free port, which the tests read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(path, exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            // String.valueOf turns a missing header into the text "null", which is why the cut-off
            // test expects "null" as the first entry.
            ranges.add(String.valueOf(range));
            if (range == null) {
                // Content-Length promises 10 bytes but only 4 are sent before the exchange closes,
                // so the client sees the body end early with "0123" written.
                exchange.sendResponseHeaders(200, whole.length);
                exchange.getResponseBody().write(whole, 0, 4);
                exchange.getResponseBody().flush();
                exchange.close();
                return;
            }
            // Stripping every non-digit works for an open range only: "bytes=4-" becomes 4, and
            // the answer is the 6 bytes "456789" with Content-Range "bytes 4-9/10".
            int from = Integer.parseInt(range.replaceAll("\\D", ""));
            exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-9/10");
            exchange.sendResponseHeaders(206, whole.length - from);
            exchange.getResponseBody().write(whole, from, whole.length - from);
            exchange.close();
        });
        server.start();
        return server;
    }

    @Test
    public void pausedDownloadResumesFromTheBytesOnDiskAndEndsDone() throws Exception {
        // The handler adds from the server's thread while the test reads, hence a thread-safe
        // list.
        java.util.List<String> ranges = new java.util.concurrent.CopyOnWriteArrayList<>();
        HttpServer server = serveTenBytes("/big.bin", ranges);
        try {
            BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/big.bin";
            File file = new File(DownloadHelper.INSTANCE.getDownloadsDir(browser), "big.bin");
            file.getParentFile().mkdirs();
            // "0123" on disk and a paused record at 4 of 10 are what a download cut after four
            // bytes leaves behind.
            Files.write(file.toPath(), "0123".getBytes(StandardCharsets.UTF_8));
            String id = DownloadRecordStore.INSTANCE.startDirectDownload(browser, url, "big.bin", "application/octet-stream");
            DownloadRecordStore.INSTANCE.updateProgress(browser, id, "paused", 4L, 10L);

            // Passing the existing record id makes this call continue that record instead of
            // creating a new one.
            DownloadHelper.INSTANCE.startDownload(browser, url, null, "test", "big.bin", "application/octet-stream",
                    null, true, id, 0, false);
            QuaralioDownloadRecord record = null;
            // At most 100 polls of 50 ms, about five seconds, before the assertions run on
            // whatever state was reached.
            for (int i = 0; i < 100; i++) {
                record = DownloadRecordStore.INSTANCE.loadRecords(browser).get(0);
                if ("success".equals(record.state)) break;
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            // Exactly one request, ranged from byte 4: the download neither starts over nor asks
            // for a different offset.
            assertEquals(java.util.Arrays.asList("bytes=4-"), ranges);
            assertEquals("success", record.state);
            assertEquals(10L, record.bytesDownloaded);
            // The file is the kept "0123" followed by the served "456789".
            assertArrayEquals(whole, Files.readAllBytes(file.toPath()));
        } finally {
            server.stop(0);
        }
    }

    /** Waits for the newest record to leave "running" and returns it. */
    private static QuaralioDownloadRecord settled(BrowserActivity browser, int count) throws Exception {
        // Waiting on the record count as well as the state keeps a check from reading the previous
        // download's finished record.
        for (int i = 0; i < 100; i++) {
            java.util.List<QuaralioDownloadRecord> records = DownloadRecordStore.INSTANCE.loadRecords(browser);
            if (records.size() == count && !"running".equals(records.get(0).state)) return records.get(0);
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        throw new AssertionError("still running");
    }

    @Test
    public void redirectCarriesItsCookieTheServersNameKeepsAnOlderFileAndANotFoundEndsFailed() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/go", exchange -> {
            // The cookie is only given on the redirect; /file answers 403 without it, so a success
            // shows the cookie was sent on the followed request.
            exchange.getResponseHeaders().add("Set-Cookie", "pass=7; Path=/");
            exchange.getResponseHeaders().add("Location", "/file");
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.createContext("/file", exchange -> {
            boolean allowed = "pass=7".equals(exchange.getRequestHeaders().getFirst("Cookie"));
            exchange.getResponseHeaders().add("Content-Disposition", "attachment; filename*=UTF-8''na%C3%AFve.txt");
            exchange.sendResponseHeaders(allowed ? 200 : 403, 3);
            exchange.getResponseBody().write("abc".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.start();
        try {
            BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            File dir = DownloadHelper.INSTANCE.getDownloadsDir(browser);
            dir.mkdirs();
            // An older file under the server's name must survive, so the new one has to take
            // another name.
            Files.write(new File(dir, "na\u00efve.txt").toPath(), "old".getBytes(StandardCharsets.UTF_8));

            // The name "go" passed here is replaced by the name from Content-Disposition.
            DownloadHelper.INSTANCE.startDownload(browser, base + "/go", null, "test", "go", "application/octet-stream",
                    null, true, null, 0, false);
            QuaralioDownloadRecord record = settled(browser, 1);
            assertEquals("success", record.state);
            // The collision is resolved by adding "-1" before the extension.
            assertEquals("na\u00efve-1.txt", record.fileName);
            assertArrayEquals("abc".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(dir, record.fileName).toPath()));
            assertArrayEquals("old".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(dir, "na\u00efve.txt").toPath()));

            // No context matches /missing.bin, so the JDK server answers 404.
            DownloadHelper.INSTANCE.startDownload(browser, base + "/missing.bin", null, "test", "missing.bin", "application/octet-stream",
                    null, true, null, 0, false);
            record = settled(browser, 2);
            assertEquals("failed", record.state);
            assertEquals(false, new File(dir, "missing.bin").exists());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aDownloadCutOffMidwayIsRetriedFromTheBytesOnDiskInTheSameRecord() throws Exception {
        java.util.List<String> ranges = new java.util.concurrent.CopyOnWriteArrayList<>();
        HttpServer server = serveTenBytes("/cut.bin", ranges);
        try {
            BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
            // This entry point creates its own record; the first request has no Range and is cut
            // after 4 bytes, and the retry must ask for "bytes=4-".
            DownloadHelper.INSTANCE.download(browser, "http://127.0.0.1:" + server.getAddress().getPort() + "/cut.bin",
                    "application/octet-stream", "cut.bin", null, "test", false);
            QuaralioDownloadRecord record = null;
            // Twice the bound of the other tests, since this path makes two requests.
            for (int i = 0; i < 200; i++) {
                java.util.List<QuaralioDownloadRecord> records = DownloadRecordStore.INSTANCE.loadRecords(browser);
                record = records.isEmpty() ? null : records.get(0);
                if (record != null && "success".equals(record.state)) break;
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(java.util.Arrays.asList("null", "bytes=4-"), ranges);
            // The retry reuses the record instead of adding a second one.
            assertEquals(1, DownloadRecordStore.INSTANCE.loadRecords(browser).size());
            assertEquals("success", record.state);
            assertArrayEquals(whole, Files.readAllBytes(new File(DownloadHelper.INSTANCE.getDownloadsDir(browser), "cut.bin").toPath()));
        } finally {
            server.stop(0);
        }
    }
}
