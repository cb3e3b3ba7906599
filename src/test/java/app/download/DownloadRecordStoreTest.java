/*
 * Checks DownloadRecordStore.INSTANCE under Robolectric along two paths. A direct download is
 * started, renamed, advanced and finished; its snapshot must name the renamed file in public
 * Downloads, its stored JSON must read back equal, and cancelAll must delete both file and record.
 * A DownloadManager task is tracked under a "dm_" key, with its status read from the shadowed
 * DownloadManager, while a paused direct download reports the bytes actually on disk rather than
 * the count last stored.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DownloadRecordStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void directDownloadKeepsItsProgressAndIsListedWithItsFile() throws Exception {
        // The key returned here is the handle that every later call for this download passes back.
        String key = DownloadRecordStore.INSTANCE.startDirectDownload(context, "http://127.0.0.1/a.txt", "a.txt", "text/plain");
        // The rename comes before the file exists; the snapshot below finds the file under b.txt,
        // not under the a.txt the download started with.
        DownloadRecordStore.INSTANCE.updateFileInfo(context, key, "b.txt", "text/plain");
        DownloadRecordStore.INSTANCE.updateProgress(context, key, "running", 3L, 10L);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        File file = new File(dir, "b.txt");
        // Ten bytes under the renamed name in public Downloads, so the snapshot's localUri can
        // point at an existing file whose length matches the reported total.
        Files.write(file.toPath(), "0123456789".getBytes());
        DownloadRecordStore.INSTANCE.updateProgress(context, key, "success", 10L, 10L);

        List<QuaralioDownloadSnapshot> list = DownloadRecordStore.INSTANCE.getDownloadStatuses(context);
        assertEquals(1, list.size());
        QuaralioDownloadSnapshot s = list.get(0);
        assertEquals("success", s.status);
        assertEquals("b.txt", s.record.fileName);
        assertTrue(s.record.direct);
        assertEquals(10L, s.bytesDownloaded);
        assertEquals(Uri.fromFile(file).toString(), s.localUri);
        // The stored JSON is read back the same.
        assertEquals(s.record, DownloadRecordStore.INSTANCE.loadRecords(context).get(0));

        // cancelAll removes the file on disk as well as the stored record, which the next two
        // assertions check.
        DownloadRecordStore.INSTANCE.cancelAll(context);
        assertFalse(file.exists());
        assertTrue(DownloadRecordStore.INSTANCE.loadRecords(context).isEmpty());
    }

    @Test
    public void systemTaskStateComesFromDownloadManagerAndPausingKeepsBytesOnDisk() throws Exception {
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        long id = dm.enqueue(new DownloadManager.Request(Uri.parse("http://127.0.0.1/c.bin"))
                .setDestinationUri(Uri.fromFile(new File(context.getFilesDir(), "c.bin"))));
        // The status is set on Robolectric's shadow of the enqueued request, so the store's query
        // of the DownloadManager sees the task as finished.
        org.robolectric.Shadows.shadowOf(org.robolectric.Shadows.shadowOf(dm).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // No state is passed here; the "success" asserted below can only come from the
        // DownloadManager query.
        DownloadRecordStore.INSTANCE.trackDownloadManagerTask(context, id, "http://127.0.0.1/c.bin", "c.bin");
        List<QuaralioDownloadSnapshot> list = DownloadRecordStore.INSTANCE.getDownloadStatuses(context);
        assertEquals("dm_" + id, list.get(0).record.key);
        assertFalse(list.get(0).record.direct);
        assertEquals("success", list.get(0).status);

        String key = DownloadRecordStore.INSTANCE.startDirectDownload(context, "http://127.0.0.1/d.bin", "d.bin", "");
        DownloadRecordStore.INSTANCE.updateProgress(context, key, "running", 2L, 8L);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        // Five zero bytes on disk against the two last reported: the paused snapshot must take 5
        // from the file while keeping the total of 8.
        Files.write(new File(dir, "d.bin").toPath(), new byte[5]);
        DownloadRecordStore.INSTANCE.pauseRunning(org.robolectric.Robolectric.buildActivity(android.app.Activity.class).get());
        // get(0) is the newer direct download, not the earlier DownloadManager task, so the newest
        // record comes first.
        QuaralioDownloadSnapshot d = DownloadRecordStore.INSTANCE.getDownloadStatuses(context).get(0);
        assertEquals("paused", d.status);
        assertEquals(5L, d.bytesDownloaded);
        assertEquals(8L, d.totalBytes);
    }
}
