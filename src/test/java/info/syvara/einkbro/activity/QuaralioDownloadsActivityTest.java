package info.syvara.einkbro.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;

import app.download.DownloadRecordStore;

import com.quaralio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The downloads screen as the activity shows it, composed through the Compose stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QuaralioDownloadsActivityTest {
    private static G0.q0_2 composeView(View view) {
        if (view instanceof G0.q0_2) return (G0.q0_2) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                G0.q0_2 found = composeView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void deletingADownloadRemovesItsRowInTheNextComposition() {
        DownloadRecordStore.INSTANCE.startDirectDownload(RuntimeEnvironment.getApplication(),
                "http://127.0.0.1/a.txt", "a.txt", "text/plain");
        QuaralioDownloadsActivity activity = Robolectric.buildActivity(QuaralioDownloadsActivity.class).setup().get();
        Composer composer = composeView(activity.getWindow().getDecorView()).getComposer();
        assertTrue(composer.texts().contains("a.txt"));
        assertFalse(composer.texts().contains(activity.getString(R.string.downloads_empty)));

        assertTrue(composer.click(activity.getString(R.string.downloads_delete, "a.txt")));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(composer.texts().contains("a.txt"));
        assertTrue(composer.texts().contains(activity.getString(R.string.downloads_empty)));
    }
}
