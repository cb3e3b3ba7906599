/*
 * Tracks one DownloadManager task in DownloadRecordStore, registers a DownloadCompleteReceiver for
 * its id and sends DOWNLOAD_COMPLETE broadcasts by hand. The main looper is idled after each send
 * so delivery and view changes finish. Each step is observed in two places: the
 * quaralio_download_changed flag in the default shared preferences, and a TextView in the browser
 * window whose text is the file name. The flag is reset before each send whose effect must be seen
 * fresh. The last step taps the card and checks the tab switcher's compose view.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.ref.WeakReference;

import info.syvara.einkbro.activity.BrowserActivity;

@RunWith(RobolectricTestRunner.class)
public class DownloadCompleteReceiverTest {
    /**
     * Depth-first search for a TextView whose text equals the string exactly. contentEquals
     * compares the String with any CharSequence, styled text included.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Reads false when the key has never been written.
     */
    private static boolean changed(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("quaralio_download_changed", false);
    }

    @Test
    public void theSystemBroadcastOfItsDownloadShowsTheCardOnceAndTheCardOpensTheDownloads() {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        Context app = browser.getApplicationContext();
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The download is enqueued with a destination in the app's files folder. The returned id
        // is the one the receiver is built for and the broadcasts carry.
        long id = dm.enqueue(new DownloadManager.Request(Uri.parse("http://127.0.0.1/book.txt"))
                .setDestinationUri(Uri.fromFile(new java.io.File(app.getFilesDir(), "book.txt"))));
        DownloadRecordStore.INSTANCE.trackDownloadManagerTask(app, id, "http://127.0.0.1/book.txt", "book.txt");
        // Cleared after tracking, so any later true value can only come from a broadcast being
        // handled.
        DownloadRecordStore.INSTANCE.resetChangedFlag(app);
        // The filter matches the action that finished downloads are announced with, so the test's
        // hand-sent broadcasts reach the receiver as the system's would.
        ContextCompat.registerReceiver(app, new DownloadCompleteReceiver(id, new WeakReference<>(browser), app, "book.txt"),
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED);
        View decor = browser.getWindow().getDecorView();

        // Another download's broadcast is not this receiver's.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 1));
        ShadowLooper.idleMainLooper();
        assertFalse(changed(app));
        assertNull(findText(decor, "book.txt"));

        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // idleMainLooper runs the delivery and the UI work it posts before the checks.
        ShadowLooper.idleMainLooper();
        assertTrue(changed(app));
        TextView title = findText(decor, "book.txt");
        assertNotNull(title);

        // It acts once: the receiver has left.
        DownloadRecordStore.INSTANCE.resetChangedFlag(app);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        ShadowLooper.idleMainLooper();
        assertFalse(changed(app));

        // A tap on the card takes it away and opens the downloads page over the browser.
        ((View) title.getParent().getParent()).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(findText(decor, "book.txt"));
        // The downloads page is checked through the visibility of the compose view held by the
        // browser's tabSwitcher.
        assertEquals(View.VISIBLE, browser.tabSwitcher.get().getComposeView().getVisibility());
    }
}
