package com.google.zxing.integration.android;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for zxing-android-embedded's IntentIntegrator: starts a scan activity for a result and
 * reads that result back.
 */
public class IntentIntegrator {

    public static final int REQUEST_CODE = 0x0000c0de;

    private final Activity activity;
    private Class<?> captureActivity;

    public IntentIntegrator(Activity activity) {
        this.activity = activity;
    }

    public IntentIntegrator setCaptureActivity(Class<?> captureActivity) {
        this.captureActivity = captureActivity;
        return this;
    }

    public final void initiateScan() {
        Intent intent = new Intent("com.google.zxing.client.android.SCAN");
        intent.setClass(activity, captureActivity);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /** The scan's result, or null when the request code is not this integrator's. */
    public static IntentResult parseActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_CODE) return null;
        if (resultCode != Activity.RESULT_OK || intent == null) return new IntentResult(null);
        return new IntentResult(intent.getStringExtra("SCAN_RESULT"));
    }
}
