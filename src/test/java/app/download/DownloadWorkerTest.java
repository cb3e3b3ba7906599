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
    @Test
    public void pausedDownloadResumesFromTheBytesOnDiskAndEndsDone() throws Exception {
        byte[] whole = "0123456789".getBytes(StandardCharsets.UTF_8);
        String[] range = new String[1];
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/big.bin", exchange -> {
            range[0] = exchange.getRequestHeaders().getFirst("Range");
            int from = Integer.parseInt(range[0].replaceAll("\\D", ""));
            exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-9/10");
            exchange.sendResponseHeaders(206, whole.length - from);
            exchange.getResponseBody().write(whole, from, whole.length - from);
            exchange.close();
        });
        server.start();
        try {
            BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/big.bin";
            File file = new File(DownloadHelper.INSTANCE.getDownloadsDir(browser), "big.bin");
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), "0123".getBytes(StandardCharsets.UTF_8));
            String id = DownloadRecordStore.INSTANCE.startDirectDownload(browser, url, "big.bin", "application/octet-stream");
            DownloadRecordStore.INSTANCE.updateProgress(browser, id, "paused", 4L, 10L);

            DownloadHelper.INSTANCE.startDownload(browser, url, null, "test", "big.bin", "application/octet-stream",
                    null, true, id, 0, false);
            QuaralioDownloadRecord record = null;
            for (int i = 0; i < 100; i++) {
                record = DownloadRecordStore.INSTANCE.loadRecords(browser).get(0);
                if ("success".equals(record.state)) break;
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals("bytes=4-", range[0]);
            assertEquals("success", record.state);
            assertEquals(10L, record.bytesDownloaded);
            assertArrayEquals(whole, Files.readAllBytes(file.toPath()));
        } finally {
            server.stop(0);
        }
    }
}
