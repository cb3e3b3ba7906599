/*
 * Starts MainActivity the way the app does, through SplashActivity and the intent it launches. It
 * then works the page tools reached through the WebView's listeners. A long press on an image
 * saves it from a local server into DownLoaderManger.FILE_PATH. A page file input goes through
 * PickerDialog and the image picker activity, and a download start asks for storage permission.
 * The background save is polled for its toast, and the picker answers are captured from the page's
 * ValueCallback and checked at the end.
 */
package com.quaralio.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.mlsdev.rximagepicker.PickerActivity;
import com.quaralio.R;
import com.quaralio.util.DownLoaderManger;
import com.quaralio.view.dialog.PickerDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/** The main screen's page tools, from SplashActivity on: saving a page image, a page's image input, storage permissions. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPageToolsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Idles the main looper for one second so the splash screen's delayed start has fired. It then
     * builds MainActivity from the intent the splash started. MainActivityTest calls it too, so it
     * is not private.
     */
    static MainActivity fromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static WebView page(Activity activity) {
        return (WebView) ((ViewGroup) activity.findViewById(R.id.content_frame)).getChildAt(0);
    }

    @Test
    public void savesAPageImageWithItsToast() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 4 PNG gives the server a real image body; the saved file is still expected to end
        // in .jpg.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        DownLoaderManger.FILE_PATH = folder.getRoot() + "/down/";
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            MainActivity activity = fromSplash();
            WebView page = page(activity);
            // The hit test result makes the long press see an image at the server's address.
            shadowOf(page).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, server.url("/a.png").toString()));
            shadowOf(page).getOnLongClickListener().onLongClick(page);
            // Item 0 of the long press menu is taken as the save action.
            shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);

            // Waits up to 500 rounds of 20 ms for the save's toast, idling the looper so the
            // result posted from the background reaches the main thread.
            for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
            File[] saved = new File(folder.getRoot(), "down").listFiles();
            assertEquals(1, saved.length);
            assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
        }
    }

    @Test
    public void aPageImageInputGetsThePickedImage() throws Exception {
        MainActivity activity = fromSplash();
        WebView page = page(activity);
        Uri[][] answers = new Uri[2][];
        // Round 0 picks an image and round 1 cancels, each through a new chooser on the same page.
        for (int round = 0; round < 2; round++) {
            // The lambda needs a final copy of the round so each answer lands in its own slot.
            final int r = round;
            shadowOf(page).getWebChromeClient().onShowFileChooser(page, (ValueCallback<Uri[]>) value -> answers[r] = value, new ImageParams());
            ShadowLooper.idleMainLooper();
            PickerDialog chooser = (PickerDialog) ShadowDialog.getLatestDialog();
            assertTrue(chooser.isShowing());
            ArrayList<View> entry = new ArrayList<>();
            chooser.getWindow().getDecorView().findViewsWithText(entry, activity.getString(R.string.picker_choose_photo), View.FIND_VIEWS_WITH_TEXT);
            // The choose-photo entry starts the picker activity. That activity is then built from
            // the intent so its own gallery request can be captured.
            entry.get(0).performClick();
            Intent picker = shadowOf(activity).getNextStartedActivity();
            PickerActivity pickerActivity = Robolectric.buildActivity(PickerActivity.class, picker).setup().get();
            Intent gallery = shadowOf(pickerActivity).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
            assertEquals("image/*", gallery.getType());
            if (round == 0) {
                Uri picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
                // The content resolver hands these bytes to whoever opens the picked address.
                shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream("picture".getBytes()));
                shadowOf(pickerActivity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
            } else {
                shadowOf(pickerActivity).receiveResult(gallery, Activity.RESULT_CANCELED, null);
            }
            assertTrue(pickerActivity.isFinishing());
        }
        assertEquals(1, answers[0].length);
        // The page receives a file address whose contents are the picked bytes, so the picked
        // content was copied into a file.
        assertArrayEquals("picture".getBytes(), Files.readAllBytes(new File(answers[0][0].getPath()).toPath()));
        // A cancel answers with an empty array rather than null.
        assertEquals(0, answers[1].length);
    }

    @Test
    public void storagePermissionsAreDeclared() throws Exception {
        MainActivity activity = fromSplash();
        // No permission has been granted, so only the request that follows is checked and the
        // address needs no server.
        shadowOf(page(activity)).getDownloadListener().onDownloadStart("http://127.0.0.1:1/f.bin", "", "", "application/octet-stream", 1);
        String asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions[0];
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked);
        String[] declared = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        // The manifest must declare both the write permission that was asked for and the read
        // permission.
        assertTrue(Arrays.asList(declared).containsAll(Arrays.asList(asked, Manifest.permission.READ_EXTERNAL_STORAGE)));
    }

    /**
     * Minimal chooser parameters for a single-file image input.
     */
    private static class ImageParams extends WebChromeClient.FileChooserParams {
        @Override public int getMode() { return MODE_OPEN; }
        @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
        @Override public boolean isCaptureEnabled() { return false; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        @Override public Intent createIntent() { return null; }
    }
}
