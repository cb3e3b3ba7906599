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
        assertTrue(composer.texts().contains(activity.getString(com.quaralio.R.string.downloads_empty)));
        assertFalse(done.exists());
        assertTrue(DownloadRecordStore.INSTANCE.loadRecords(context).isEmpty());
    }
}
