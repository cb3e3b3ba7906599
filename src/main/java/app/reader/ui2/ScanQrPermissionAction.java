/*
 * Runs one of two actions on the captured ScanQrActivity when create is called. Mode 0 asks the
 * system for the CAMERA runtime permission, and any other mode finishes the activity; both return
 * Unit.
 */
package app.reader.ui2;

import android.app.Activity;
import app.emulator.callbacks.Factory;
import info.syvara.einkbro.activity.ScanQrActivity;

/**
 * Callback for ScanQrActivity.
 *
 * Fields:
 *   activity — captured ScanQrActivity reference
 *   mode — 0 requests the camera permission, any other value finishes the activity
 */
public final class ScanQrPermissionAction implements Factory {
    public final ScanQrActivity activity;
    public final int mode;

    public ScanQrPermissionAction(ScanQrActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object create() {
        switch (mode) {
            case 0: {
                // requestCameraPermission
                Activity activity = this.activity;
                q5.Intrinsics.checkNotNullParameter("this$0", activity);
                // The request is asynchronous, and the outcome arrives later through the
                // activity's permission-result callback with this request code.
                activity.requestPermissions(new String[]{"android.permission.CAMERA"}, 2304);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Activity activity = this.activity;
                q5.Intrinsics.checkNotNullParameter("this$0", activity);
                activity.finish();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
