/*
 * Runs DownLoaderManger against a local MockWebServer and polls the history database until a row
 * shows the download finished. It then compares the file on disk with the served bytes. One test
 * starts a new task with addTask and also checks the progress callback, the broadcast status and
 * the Range header of the second request. The other uses restart on a recorded partial download,
 * answered with the whole file.
 */
package com.quaralio.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.quaralio.AppContext;
import com.quaralio.bean.FileData;
import com.quaralio.db.History;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class DownLoaderMangerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void downloadsAFileAndReportsProgress() throws Exception {
        byte[] body = new byte[10000];
        // Each byte holds its index modulo 256, so a shifted, repeated or dropped block makes the
        // array comparison fail.
        for (int i = 0; i < body.length; i++) body[i] = (byte) i;
        List<int[]> progress = new ArrayList<>();
        List<Integer> statuses = new ArrayList<>();
        Context app = RuntimeEnvironment.getApplication();
        // Collects the status of every FileData broadcast with this action, so the last one can be
        // checked after completion.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                statuses.add(((FileData) intent.getParcelableExtra("fileData")).status);
            }
        }, new IntentFilter("com.braderio.progress"), Context.RECEIVER_NOT_EXPORTED);

        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody(new Buffer().write(body)));
            // Two responses are queued because one task makes two requests; the second request's
            // Range header is checked below.
            server.enqueue(new MockResponse().setBody(new Buffer().write(body)));
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            // FILE_PATH is a static field, set before the instance is fetched, to a directory
            // inside the rule's temporary folder.
            DownLoaderManger.FILE_PATH = folder.getRoot() + "/down/";
            DownLoaderManger manager = DownLoaderManger.getInstance();
            manager.setProgressListener((size, count) -> progress.add(new int[]{size, count}));
            String url = server.url("/files/data.bin").toString();
            manager.addTask(url, "data.bin");

            History done = null;
            // Polls at most 500 times with 20 ms sleeps, about ten seconds in all. Each turn idles
            // the main looper so work posted to it runs. A history row with status 1 counts as
            // finished.
            for (int i = 0; i < 500 && done == null; i++) {
                ShadowLooper.idleMainLooper();
                History h = AppContext.getInstance().getHistoryDao().queryByUrl(url);
                if (h != null && h.status == 1) done = h;
                Thread.sleep(20);
            }
            ShadowLooper.idleMainLooper();

            assertTrue("download finished", done != null);
            assertEquals(10000, done.fileSize);
            assertArrayEquals(body, Files.readAllBytes(new File(done.filePath).toPath()));
            // The first request is discarded; the second must ask for bytes=0-10000 for the 10000
            // byte body.
            server.takeRequest();
            assertEquals("bytes=0-10000", server.takeRequest().getHeader("Range"));
            int[] last = progress.get(progress.size() - 1);
            // The last progress pair reports the full 10000 bytes in both values.
            assertEquals(10000, last[0]);
            assertEquals(10000, last[1]);
            assertEquals(Integer.valueOf(1), statuses.get(statuses.size() - 1));
        }
    }

    @Test
    public void aResumeAnsweredWithTheWholeFileWritesItFromTheStart() throws Exception {
        byte[] body = new byte[6000];
        for (int i = 0; i < body.length; i++) body[i] = (byte) i;
        File partial = folder.newFile("data.bin");
        // The partial file holds the first 2000 bytes, and the history row records fileDownSize
        // 2000.
        Files.write(partial.toPath(), java.util.Arrays.copyOf(body, 2000));

        try (MockWebServer server = new MockWebServer()) {
            // The server ignores the Range header and sends the whole file with a 200.
            server.enqueue(new MockResponse().setBody(new Buffer().write(body)));
            server.enqueue(new MockResponse().setBody(new Buffer().write(body)));
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            History history = new History();
            history.uuid = "resumed";
            history.url = server.url("/files/data.bin").toString();
            history.fileName = "data.bin";
            history.filePath = partial.getPath();
            history.fileDownSize = 2000;
            AppContext.get().getHistoryDataManager().addHistory(history);
            DownLoaderManger.getInstance().restart(history);

            History done = null;
            for (int i = 0; i < 500 && done == null; i++) {
                ShadowLooper.idleMainLooper();
                History h = AppContext.getInstance().getHistoryDao().queryByUrl(history.url);
                if (h != null && h.status == 1) done = h;
                Thread.sleep(20);
            }
            assertTrue("download finished", done != null);
            assertEquals(6000, done.fileDownSize);
            // Appending the 6000 byte answer to the 2000 kept bytes would give 8000 bytes. Instead
            // the file must equal the 6000 byte body, written from its start.
            assertArrayEquals(body, Files.readAllBytes(partial.toPath()));
        }
    }
}
