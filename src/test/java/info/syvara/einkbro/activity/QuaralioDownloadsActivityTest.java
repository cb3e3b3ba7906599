package info.syvara.einkbro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import app.download.DownloadRecordStore;

@RunWith(RobolectricTestRunner.class)
public class QuaralioDownloadsActivityTest {
    private static G0.q0_2 find(View view) {
        if (view instanceof G0.q0_2) return (G0.q0_2) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                G0.q0_2 found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void listsEachDownloadWithItsStateAndDeleteRemovesRecordAndFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        File done = new File(dir, "book.txt");
        Files.write(done.toPath(), "hello".getBytes());
        String key = DownloadRecordStore.INSTANCE.startDirectDownload(context, "http://127.0.0.1/book.txt", "book.txt", "text/plain");
        DownloadRecordStore.INSTANCE.updateProgress(context, key, "success", 5L, 5L);

        QuaralioDownloadsActivity activity = Robolectric.buildActivity(QuaralioDownloadsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        androidx.compose.runtime.Composer composer = find(activity.getWindow().getDecorView()).getComposer();
        List<String> texts = composer.texts();
        assertTrue(texts.contains("book.txt"));
        assertTrue(texts.contains("已完成"));

        assertTrue(composer.click("删除 book.txt"));
        ShadowLooper.idleMainLooper();
        assertFalse(composer.texts().contains("book.txt"));
        assertTrue(composer.texts().contains(app.i18n.Strings.tr("暂无下载记录")));
        assertFalse(done.exists());
        assertTrue(DownloadRecordStore.INSTANCE.loadRecords(context).isEmpty());
    }

    /**
     * A finished download of the file, opened from its card on the downloads screen, or from the menu
     * that its name opens; the intent it started.
     */
    private static android.content.Intent openFromTheScreen(String name, String mimeType, boolean throughMenu) throws Exception {
        // This test's storage folders: the FileProvider's cached paths are dropped.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // As on a device, the public Downloads folder lies in the shared storage's root.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        Context context = RuntimeEnvironment.getApplication();
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        Files.write(new File(dir, name).toPath(), "PK\u0003\u0004body".getBytes());
        String key = DownloadRecordStore.INSTANCE.startDirectDownload(context, "http://127.0.0.1/" + name, name, mimeType);
        DownloadRecordStore.INSTANCE.updateProgress(context, key, "success", 8L, 8L);

        QuaralioDownloadsActivity activity = Robolectric.buildActivity(QuaralioDownloadsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        androidx.compose.runtime.Composer composer = find(activity.getWindow().getDecorView()).getComposer();
        String open = activity.getString(com.quaralio.R.string.complete_open);
        if (throughMenu) {
            assertTrue(composer.click(name));
            ShadowLooper.idleMainLooper();
            assertEquals(2, java.util.Collections.frequency(composer.texts(), open));
        }
        // The menu's open, or else the finished download's card's.
        assertTrue(composer.click(open));
        android.content.Intent opened = null;
        for (int i = 0; i < 100 && opened == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            opened = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        }
        // The menu closes once the download is opened.
        if (throughMenu) assertEquals(1, java.util.Collections.frequency(composer.texts(), open));
        return opened;
    }

    @Test
    public void aFinishedDownloadOpensFromItsNamesMenuWithItsTypeThroughTheFileProvider() throws Exception {
        android.content.Intent opened = openFromTheScreen("report.pdf", "application/pdf", true);
        assertEquals(android.content.Intent.ACTION_VIEW, opened.getAction());
        assertEquals("application/pdf", opened.getType());
        assertEquals("content://com.quaralio.fileprovider/external/Download/report.pdf", String.valueOf(opened.getData()));
        assertTrue((opened.getFlags() & android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void textAndArchivesOpenInTheAppsOwnReaders() throws Exception {
        android.content.Intent text = openFromTheScreen("story.txt", "text/plain", false);
        assertEquals("info.syvara.einkbro.activity.EpubReaderActivity", text.getComponent().getClassName());
        assertEquals("text/plain", text.getType());
        assertEquals("story.txt", text.getStringExtra("quaralio_reader_book_title"));

        android.content.Intent archive = openFromTheScreen("comics.zip", "application/zip", false);
        assertEquals(QuaralioArchiveReaderActivity.class.getName(), archive.getComponent().getClassName());
        assertEquals("content://com.quaralio.fileprovider/cache/reader_archives/comics.zip", String.valueOf(archive.getData()));
        assertEquals("comics.zip", archive.getStringExtra("quaralio_archive_title"));
    }
}
