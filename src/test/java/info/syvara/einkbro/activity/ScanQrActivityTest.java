/*
 * Drives the QR scanning screen under Robolectric, with the camera fed a PNG that the test draws,
 * and checks where each kind of result goes. A URL opens as one view intent for the app's own
 * package. Plain text lands trimmed on the clipboard with a toast, and a picture picked from the
 * gallery is decoded the same way. Each test grants or withholds the camera permission before
 * building the activity and idles the main looper so posted work runs. It then reads the started
 * intents, the clipboard, the latest toast or the texts the composer recorded. The picture's path
 * travels in a JVM system property, which closeCamera clears after each test.
 */
package info.syvara.einkbro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ScanQrActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    /** A picture of a QR code holding text, made with zxing's writer (all white when text is null). */
    private File picture(String name, String text) throws Exception {
        // The size 240 serves both axes here and in the image below, so code.get(x, y) is in range
        // for every pixel the loops visit.
        BitMatrix code = text == null ? new BitMatrix(240) : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage picture = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++) {
            // Set bits become black (0) and clear bits white (0xFFFFFF) in plain RGB, giving the
            // dark-on-light picture the decoder reads.
            for (int x = 0; x < 240; x++) picture.setRGB(x, y, code.get(x, y) ? 0 : 0xFFFFFF);
        }
        // JUnit deletes the rule's temporary folder after each test, and newFile throws if the
        // name already exists, so calls within one test need distinct names, as blank.png and
        // code.png are.
        File file = folder.newFile(name);
        ImageIO.write(picture, "png", file);
        return file;
    }

    /** Points the stand-in camera at a picture of a QR code holding text. */
    private void cameraShows(String text) throws Exception {
        // Each test here sets the property before scanWithCamera builds the activity.
        System.setProperty(BarcodeView.CAMERA_PICTURE, picture("camera.png", text).getPath());
    }

    @After
    public void closeCamera() {
        // System properties live for the whole JVM, so a later test would otherwise still see the
        // previous picture.
        System.clearProperty(BarcodeView.CAMERA_PICTURE);
    }

    private ScanQrActivity scanWithCamera() {
        // Granted before setup() runs the lifecycle, unlike the permission test, which builds the
        // activity without it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ScanQrActivity activity = Robolectric.buildActivity(ScanQrActivity.class).setup().get();
        // Runs whatever the lifecycle posted to the main looper before the test inspects the
        // activity.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The view intents the activity started (the screen's permission requests are others). */
    private static List<Intent> pagesOpened(ScanQrActivity activity) {
        List<Intent> views = new ArrayList<>();
        // getNextStartedActivity pops started intents in order and returns null once none remain,
        // so this drains the queue and a second call finds nothing.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_VIEW.equals(started.getAction())) views.add(started);
        }
        return views;
    }

    /** What the activity's Compose content recorded (setContent makes its ComposeView the content view). */
    private static androidx.compose.runtime.Composer composer(ScanQrActivity activity) {
        // The first child of android.R.id.content is cast to reach getComposer(), and the cast
        // throws ClassCastException if some other view sits there.
        return ((G0.q0_2) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getComposer();
    }

    /** Picks the file in the gallery that the screen's gallery button opens. */
    private static void pickInGallery(ScanQrActivity activity, androidx.compose.runtime.Composer composer, File file) {
        assertTrue(composer.click("zx_ic_gallery"));
        ShadowActivity.IntentForResult pick;
        // Skips earlier requests for a result, such as the camera permission request, until the
        // ACTION_GET_CONTENT pick. If none was started, getNextStartedActivityForResult returns
        // null and pick.intent throws.
        do {
            pick = shadowOf(activity).getNextStartedActivityForResult();
        } while (!Intent.ACTION_GET_CONTENT.equals(pick.intent.getAction()));
        // The pick is answered with RESULT_OK and a file URI of the picture, the shape a gallery's
        // reply takes.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aScannedUrlOpensInThisBrowserOnceEvenWhenAnotherResultFollows() throws Exception {
        cameraShows("https://example.org/scanned");
        ScanQrActivity activity = scanWithCamera();
        // This second result comes after the camera's result was handled, and the count of one
        // below shows it opens nothing more.
        activity.handleResult("https://example.org/second");

        List<Intent> views = pagesOpened(activity);
        assertEquals(1, views.size());
        // The view intent names the app's own package, so the page opens in this browser and not
        // in another handler.
        assertEquals("com.quaralio", views.get(0).getPackage());
        assertEquals("https://example.org/scanned", views.get(0).getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scannedPlainTextGoesToTheClipboardWithAToast() throws Exception {
        // The surrounding spaces must be trimmed before the text reaches the clipboard.
        cameraShows("  just some words  ");
        ScanQrActivity activity = scanWithCamera();

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("just some words", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制扫码内容", ShadowToast.getTextOfLatestToast());
        assertTrue(pagesOpened(activity).isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPickedPictureIsDecodedAndOneWithoutACodeSaysSo() throws Exception {
        ScanQrActivity activity = scanWithCamera();
        androidx.compose.runtime.Composer composer = composer(activity);

        // A picture without a code keeps the activity open with its toast. The second pick on the
        // same activity then decodes and finishes it.
        pickInGallery(activity, composer, picture("blank.png", null));
        assertEquals("未识别到二维码", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        pickInGallery(activity, composer, picture("code.png", "picked words"));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("picked words", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theFlashlightButtonSwitchesTheTorchOnAndOff() {
        ScanQrActivity activity = scanWithCamera();
        androidx.compose.runtime.Composer composer = composer(activity);
        assertTrue(composer.click("zx_ic_flashlight"));
        // barcodeView is the activity's field, and getBarcodeView() the inner view whose torch
        // state is read.
        assertTrue(activity.barcodeView.getBarcodeView().isTorchOn());
        assertTrue(composer.click("zx_ic_flashlight"));
        assertFalse(activity.barcodeView.getBarcodeView().isTorchOn());
    }

    @Test
    public void withoutCameraPermissionItAsksForItAndShowsWhyUntilGranted() {
        // Built without granting CAMERA, unlike scanWithCamera.
        ScanQrActivity activity = Robolectric.buildActivity(ScanQrActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        androidx.compose.runtime.Composer composer = composer(activity);
        assertTrue(composer.texts().contains("需要相机权限"));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The test delivers the answer itself, with the request's own code and permissions, after
        // granting CAMERA on the shadow application.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        // The same composer is read again, so the permission text must have left the recorded
        // content after the grant.
        assertFalse(composer.texts().contains("需要相机权限"));
    }
}
