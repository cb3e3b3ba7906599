/*
 * Barcode-scanning screen that wraps a CaptureManager around a DecoratedBarcodeView and gates the
 * camera behind the CAMERA runtime permission, requested through AndPermission. onCreate builds
 * the layout, creates the manager from the launching intent and then asks for the permission.
 * capture.q() is called whenever the permission is found granted: directly, from the grant
 * callback, on resume, or on return from app settings. A permanent denial shows a non-cancelable
 * dialog offering the settings screen or closing the activity, and the layout also provides back
 * and flash buttons.
 */
package com.quaralio.view.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.quaralio.R;
import com.quaralio.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class CaptureActivity<T> extends Activity {

    private static final int REQ_OPEN_CAMERA = 11;

    private DecoratedBarcodeView barcodeScannerView;
    private ImageView backwardView;
    private ImageView flashView;
    /**
     * Starts false and is flipped after every flash click, so it mirrors which of the two view
     * calls ran last.
     */
    private boolean isFlashOn = false;
    /**
     * Built lazily once and reused for every later denial.
     */
    private Dialog permissionDialog;

    private List<String> permissionList = new ArrayList<>();

    private CaptureManager capture;

    private void createPermissionDialog() {
        // Repeated denials reuse the existing dialog instead of stacking new ones.
        if (permissionDialog != null) {
            return;
        }
        permissionDialog = DialogUtil.createDialog(this,
                getResources().getString(R.string.permission_title_permission_failed),
                getResources().getString(R.string.permission_message_permission_failed),
                getResources().getString(R.string.permission_setting),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        // Request code 100 brings control back to onActivityResult, which rechecks
                        // the permission after the user leaves settings.
                        startActivityForResult(intent, 100);
                    }
                },
                getResources().getString(R.string.permission_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Without the camera the screen is useless, so cancelling closes it as
                        // well.
                        finish();
                    }
                });
        // Prevents dismissal by back or an outside tap, forcing the user to pick one of the two
        // buttons.
        permissionDialog.setCancelable(false);
        permissionDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Check if the device's camera has a Flashlight.
     * @return true if there is Flashlight, otherwise false.
     */
    private boolean hasFlash() {
        return getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void openCameraWithPermission() {
        // When the permission is already held, no request is sent; otherwise the result comes back
        // through onRequestPermissionsResult to the annotated methods, and the rationale listener
        // shows AndPermission's dialog when a rationale is due.
        if(!AndPermission.hasPermission(CaptureActivity.this, Manifest.permission.CAMERA)) {
            AndPermission.with(this)
                    .requestCode(REQ_OPEN_CAMERA)
                    .permission(Manifest.permission.CAMERA)
                    .rationale(new RationaleListener() {
                        @Override
                        public void showRequestPermissionRationale(int i, Rationale rationale) {
                            AndPermission.rationaleDialog(CaptureActivity.this, rationale).show();
                        }
                    })
                    .send();
        } else {
            capture.q();
        }
    }

    /**
     * Must run before the CaptureManager is built, because it sets the layout and returns the
     * scanner view the manager is created with.
     */
    protected DecoratedBarcodeView initializeContent() {

        setContentView(R.layout.activity_capture);

        backwardView = (ImageView) findViewById(R.id.capture_backward);
        backwardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        flashView = (ImageView) findViewById(R.id.capture_flash);
        // On devices without the camera flash feature the button is hidden, but its listener is
        // still attached.
        if (!hasFlash()) {
            flashView.setVisibility(View.GONE);
        }
        flashView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view call and the icon are chosen by the state before the click, and the
                // flag is flipped only after both are done.
                if (isFlashOn){
                    barcodeScannerView.h();
                    flashView.setImageResource(R.drawable.ic_flash_enable);
                } else{
                    barcodeScannerView.i();
                    flashView.setImageResource(R.drawable.ic_flash_disable);
                }
                isFlashOn = !isFlashOn;
            }
        });
        return (DecoratedBarcodeView)findViewById(R.id.zxing_barcode_scanner);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                // Returning from settings rechecks: if granted, the manager is called and the
                // dialog closed; if still denied, the dialog is shown again.
                if (AndPermission.hasPermission(this, Manifest.permission.CAMERA)) {
                    capture.q();
                    if (permissionDialog != null && permissionDialog.isShowing()) {
                        permissionDialog.dismiss();
                    }
                } else {
                    createPermissionDialog();
                    if (permissionDialog != null && !permissionDialog.isShowing()) {
                        permissionDialog.show();
                    }
                }
                break;
                default:
                    break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        permissionList.add(Manifest.permission.CAMERA);

        // Order matters: the layout must exist before the manager, and the manager must read the
        // intent and saved state before the permission check can call it.
        barcodeScannerView = initializeContent();

        capture = new CaptureManager(this, barcodeScannerView);
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.h();

        openCameraWithPermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so the dialog does not outlive the activity's window.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        capture.n();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view sees key presses first; default handling runs only when it does not
        // consume them.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.o();
    }

    @PermissionNo(REQ_OPEN_CAMERA)
    public void onPermissionDenied(List<String> paramList) {
        // A permanent denial can only be undone in settings, so the dialog is shown; an ordinary
        // denial simply closes the screen.
        if (AndPermission.hasAlwaysDeniedPermission(this, paramList)) {
            createPermissionDialog();
            if (permissionDialog != null && !permissionDialog.isShowing()) {
                permissionDialog.show();
            }
        } else {
            finish();
        }
    }

    @PermissionYes(REQ_OPEN_CAMERA)
    public void onPermissionGranted(List<String> paramList) {
        capture.q();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result is what lets AndPermission dispatch to the annotated grant and
        // denial methods.
        AndPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first launch the permission is usually not held yet, so nothing happens here and the
        // grant callback makes the call instead.
        if (AndPermission.hasPermission(this, Manifest.permission.CAMERA)) {
            capture.q();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The manager writes its own state into the bundle that initializeFromIntent receives when
        // the activity is recreated.
        capture.onSaveInstanceState(outState);
    }
}
