package screens;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.runtime.Composer;

import app.download.DownloadRecordStore;

import com.quaralio.R;

import info.syvara.einkbro.activity.QuaralioDownloadsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The downloads screen as its activity shows it, composed through the Compose stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsScreenTest {
    @Test
    public void deletingADownloadRemovesItsRowInTheNextComposition() {
        DownloadRecordStore.INSTANCE.startDirectDownload(RuntimeEnvironment.getApplication(),
                "http://127.0.0.1/a.txt", "a.txt", "text/plain");
        QuaralioDownloadsActivity activity = Robolectric.buildActivity(QuaralioDownloadsActivity.class).setup().get();
        Composer composer = SettingsScreensTest.composerOf(activity);
        assertTrue(composer.texts().contains("a.txt"));
        assertFalse(composer.texts().contains(activity.getString(R.string.downloads_empty)));

        assertTrue(composer.click(activity.getString(R.string.downloads_delete, "a.txt")));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(composer.texts().contains("a.txt"));
        assertTrue(composer.texts().contains(activity.getString(R.string.downloads_empty)));
    }
}
