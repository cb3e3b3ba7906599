/*
 * Runs the main screen's download path end to end. A local MockWebServer serves a fixed byte body,
 * the page's download listener is fired with its address, and the confirmation is accepted. The
 * test then waits until the history DAO marks the download finished and compares the file with the
 * body. The first test grants storage permission and points DownLoaderManger.FILE_PATH at a
 * temporary folder. The second opens a finished download from CompleteActivity and expects a
 * content URI with the stored MIME type.
 */
package com.quaralio.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.quaralio.AppContext;
import com.quaralio.R;
import com.quaralio.db.History;
import com.quaralio.util.DownLoaderManger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** A page's download link: confirmed, downloaded from a server on 127.0.0.1, then announced. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityDownloadTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Polls up to 500 rounds, idling the main looper and sleeping 20 ms each round, so it waits
     * about 10 seconds at most. It returns without failing on timeout, and the assertions after it
     * decide the result. The last idle runs whatever the final background step posted.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void downloadsAPageLinkAndAnnouncesIt() throws Exception {
        byte[] body = new byte[6000];
        // The byte cast wraps, so index 40 gives 280 and stores 24; the varying pattern makes a
        // shifted or dropped chunk fail the byte comparison.
        for (int i = 0; i < body.length; i++) body[i] = (byte) (i * 7);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DownLoaderManger.FILE_PATH = folder.getRoot() + "/down/";
        try (MockWebServer server = new MockWebServer()) {
            // Every request gets the same full body, however many requests the download makes.
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return new MockResponse().setBody(new Buffer().write(body));
                }
            });
            // Port 0 lets the system pick a free port, and server.url builds the address with it.
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            String url = server.url("/files/report.bin").toString();

            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ShadowLooper.idleMainLooper();
            // The dialog already showing after setup is kept so the wait below can tell when a
            // newer one, the confirmation, replaces it.
            AlertDialog agreement = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            WebView page = (WebView) ((ViewGroup) activity.findViewById(R.id.content_frame)).getChildAt(0);
            shadowOf(page).getDownloadListener().onDownloadStart(url, "", "attachment; filename=report.bin", "application/octet-stream", body.length);

            await(() -> ShadowAlertDialog.getLatestDialog() != agreement);
            AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            // The size is 6000 / 1024 = 5.86, shown with one decimal as 5.9 KB.
            assertEquals("文件名 : report.bin\n大 小 : 5.9 KB", shadowOf(confirm).getMessage().toString());
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            await(() -> {
                History h = AppContext.getInstance().getHistoryDao().queryByUrl(url);
                // Finished means status 1 in the history record plus a dialog newer than the
                // confirmation, which is the announcement.
                return h != null && h.status == 1 && ShadowAlertDialog.getLatestDialog() != confirm;
            });
            History done = AppContext.getInstance().getHistoryDao().queryByUrl(url);
            assertArrayEquals(body, Files.readAllBytes(new File(done.filePath).toPath()));
            AlertDialog announced = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertEquals("文件名 : report.bin 已下载完毕!", shadowOf(announced).getMessage().toString());
        }
    }

    @Test
    public void theFinishedDownloadOpensThroughTheFileProvider() throws Exception {
        // This test's storage folder: the FileProvider's cached paths are dropped.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        CompleteActivity complete = Robolectric.buildActivity(CompleteActivity.class, new Intent()
                .putExtra("extra_file_name", "report.pdf").putExtra("extra_mime_type", "application/pdf")).setup().get();
        complete.findViewById(R.id.complete_more).performClick();
        // The click on complete_more must start an activity whose data is a content URI with the
        // extra's MIME type.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("content", open.getData().getScheme());
        assertEquals("application/pdf", open.getType());
    }
}
