package com.journeyapps.barcodescanner;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Stand-in for zxing-android-embedded's CaptureManager, which runs a scan screen for its activity
 * (members under the app's R8 names: h = decode, q = onResume, o = onPause, n = onDestroy). The first
 * result is handed back to the caller of the activity as the library does it: RESULT_OK with the
 * text in SCAN_RESULT and the format in SCAN_RESULT_FORMAT, then the activity finishes.
 */
public class CaptureManager {

    private final Activity activity;
    private final DecoratedBarcodeView barcodeView;
    private boolean destroyed;

    public CaptureManager(Activity activity, DecoratedBarcodeView barcodeView) {
        this.activity = activity;
        this.barcodeView = barcodeView;
    }

    public void initializeFromIntent(Intent intent, Bundle savedInstanceState) {
        barcodeView.a(intent);
    }

    /** Starts decoding; the first result ends the scan. */
    public void h() {
        barcodeView.decodeSingle(result -> {
            barcodeView.getBarcodeView().pause();
            if (destroyed) return;
            Intent intent = new Intent("com.google.zxing.client.android.SCAN");
            intent.putExtra("SCAN_RESULT", result.getText());
            intent.putExtra("SCAN_RESULT_FORMAT", result.mResult.getBarcodeFormat().toString());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        });
    }

    /** Opens the camera, which can only be had with the camera permission. */
    public void q() {
        if (activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            barcodeView.getBarcodeView().resume();
        }
    }

    public void o() {
        barcodeView.getBarcodeView().pause();
    }

    public void n() {
        destroyed = true;
    }

    /** The stand-in locks no orientation, so there is no state to keep. */
    public void onSaveInstanceState(Bundle outState) {
    }
}
