/*
 * Tests CaptureActivity, the scanner started with the SCAN action. cameraShows names a QR picture
 * in a system property that the barcode view decodes, and closeCamera clears it after every test.
 * The tests cover four things: a scan started from MainActivity and returned as a result, the
 * flashlight button, and the camera permission paths. On denial, a dialog's positive button opens
 * the app settings and its negative button ends the scan.
 */
package com.quaralio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.quaralio.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    /** Points the stand-in camera at a picture of a QR code holding text, made with zxing's writer. */
    private void cameraShows(String text) throws Exception {
        // The 240 by 240 matrix is copied pixel by pixel: set modules become black (0) and the
        // others white (0xFFFFFF).
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage picture = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) picture.setRGB(x, y, code.get(x, y) ? 0 : 0xFFFFFF);
        }
        File file = folder.newFile("camera.png");
        ImageIO.write(picture, "png", file);
        // Only the path is stored, so the file must outlive each use within the test; the
        // TemporaryFolder rule keeps it until the test ends.
        System.setProperty(BarcodeView.CAMERA_PICTURE, file.getPath());
    }

    @After
    public void closeCamera() {
        // Cleared after every test, so a later test without cameraShows finds no picture.
        System.clearProperty(BarcodeView.CAMERA_PICTURE);
    }

    private static Intent scanRequest() {
        return new Intent("com.google.zxing.client.android.SCAN");
    }

    @Test
    public void theBrowsersScanButtonDecodesTheCameraPictureAndOpensItsUrl() throws Exception {
        cameraShows("http://page.test/scanned");
        // Granted before the scanner is built, so it scans instead of asking for the permission.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity browser = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        ShadowLooper.idleMainLooper();

        browser.findViewById(R.id.omnibox_overflow).performClick();
        // The button starts the scanner for a result. Robolectric only records that start, so the
        // test builds CaptureActivity from the recorded intent.
        ShadowActivity.IntentForResult scan = shadowOf(browser).getNextStartedActivityForResult();
        CaptureActivity<?> capture = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();
        ShadowLooper.idleMainLooper();
        // Finishing right after setup shows the picture was decoded without further input.
        assertTrue(capture.isFinishing());
        // Hands the scanner's result code and intent back to the browser, as a real return would.
        shadowOf(browser).receiveResult(scan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        ShadowLooper.idleMainLooper();

        // The first child of content_frame is the page's WebView, whose last loaded URL must be
        // the decoded text.
        WebView page = (WebView) ((ViewGroup) browser.findViewById(R.id.content_frame)).getChildAt(0);
        assertEquals("http://page.test/scanned", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void theFlashlightButtonSwitchesTheTorchOnAndOff() {
        // Reporting a flash feature makes the button visible; the next test leaves the feature
        // unset.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CaptureActivity<?> activity = Robolectric.buildActivity(CaptureActivity.class, scanRequest()).setup().get();
        ImageView flash = activity.findViewById(R.id.capture_flash);
        BarcodeView camera = ((DecoratedBarcodeView) activity.findViewById(R.id.zxing_barcode_scanner)).getBarcodeView();

        assertEquals(View.VISIBLE, flash.getVisibility());
        flash.performClick();
        assertTrue(camera.isTorchOn());
        // While the torch is on, the button shows the disable icon; once it is off again, it shows
        // the enable icon.
        assertEquals(R.drawable.ic_flash_disable, shadowOf(flash.getDrawable()).getCreatedFromResId());
        flash.performClick();
        assertFalse(camera.isTorchOn());
        assertEquals(R.drawable.ic_flash_enable, shadowOf(flash.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void withoutAFlashTheFlashlightButtonIsHidden() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CaptureActivity<?> activity = Robolectric.buildActivity(CaptureActivity.class, scanRequest()).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.capture_flash).getVisibility());
    }

    @Test
    public void aCameraPermissionDeniedForGoodOffersTheSettingsAndScansOnceGrantedThere() throws Exception {
        cameraShows("https://example.org/after-settings");
        // No permission is granted here, so creating the activity requests CAMERA, which the
        // assertion reads back.
        CaptureActivity<?> activity = Robolectric.buildActivity(CaptureActivity.class, scanRequest()).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Manifest.permission.CAMERA, shadow.getLastRequestedPermission().requestedPermissions[0]);

        // A denial is delivered by hand; the activity must show a dialog and stay open.
        activity.onRequestPermissionsResult(shadow.getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());

        shadow.getNextStartedActivityForResult(); // the permission request itself
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult settings = shadow.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:com.quaralio", settings.intent.getDataString());

        // The permission is granted before RESULT_CANCELED is delivered. The scan still happens,
        // so on return the activity checks the permission itself rather than relying on the result
        // code.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadow.receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        assertEquals("https://example.org/after-settings", shadow.getResultIntent().getStringExtra("SCAN_RESULT"));
    }

    @Test
    public void cancellingThePermissionDialogClosesTheScanner() {
        CaptureActivity<?> activity = Robolectric.buildActivity(CaptureActivity.class, scanRequest()).setup().get();
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

        // The negative button finishes the scanner without setting a result intent.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getResultIntent());
    }
}
