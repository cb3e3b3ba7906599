// Stand-in for AndPermission (com.yanzhenjie.permission, not served by Maven Central): runtime
// permission requests on the platform's own calls, with the results handed to the target's
// @PermissionYes / @PermissionNo methods of the request's code.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AndPermission {

    public static boolean hasPermission(Context context, String... permissions) {
        for (String p : permissions) {
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static boolean hasPermission(Context context, List<String> permissions) {
        return hasPermission(context, permissions.toArray(new String[0]));
    }

    /** True when one of the denied permissions can no longer be asked for (only settings grant it). */
    public static boolean hasAlwaysDeniedPermission(Activity activity, List<String> deniedPermissions) {
        for (String p : deniedPermissions) {
            if (!activity.shouldShowRequestPermissionRationale(p)) return true;
        }
        return false;
    }

    public static Request with(Activity activity) {
        return new Request(activity);
    }

    /** Asks whether to go on with the request: yes resumes it, no cancels it. */
    public static AlertDialog rationaleDialog(Context context, final Rationale rationale) {
        // The title, message and button texts here are fixed English strings, whereas
        // AndPermission takes the texts of this dialog from its own string resources, so they can
        // be translated.
        return new AlertDialog.Builder(context).setCancelable(false)
                .setTitle("Permission")
                .setMessage("This feature needs a permission to go on.")
                .setPositiveButton("OK", (dialog, which) -> rationale.resume())
                .setNegativeButton("Cancel", (dialog, which) -> rationale.cancel())
                .create();
    }

    /** Offers the app's settings page, started for a result with this request code. */
    public static AlertDialog defaultSettingDialog(final Activity activity, final int requestCode) {
        // As in the rationale dialog, this stub fixes the texts in English, where the library
        // reads them from its string resources.
        return new AlertDialog.Builder(activity).setCancelable(false)
                .setTitle("Permission")
                .setMessage("The permission was denied; it can be granted in the app's settings.")
                .setPositiveButton("Settings", (dialog, which) -> activity.startActivityForResult(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null)), requestCode))
                .setNegativeButton("Cancel", null)
                .create();
    }

    /** Hands a platform permission result to the target's method for the request code. */
    public static void onRequestPermissionsResult(Object target, int requestCode, String[] permissions, int[] grantResults) {
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) denied.add(permissions[i]);
        }
        if (denied.isEmpty()) call(target, PermissionYes.class, requestCode, Arrays.asList(permissions));
        else call(target, PermissionNo.class, requestCode, denied);
    }

    static void call(Object target, Class<? extends Annotation> type, int requestCode, List<String> permissions) {
        for (Method m : target.getClass().getMethods()) {
            Annotation a = m.getAnnotation(type);
            int code = a instanceof PermissionYes ? ((PermissionYes) a).value()
                    : a instanceof PermissionNo ? ((PermissionNo) a).value() : -1;
            if (a == null || code != requestCode) continue;
            try {
                m.invoke(target, permissions);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static class Request {
        private final Activity activity;
        private int requestCode;
        private String[] permissions = new String[0];
        private RationaleListener rationaleListener;

        Request(Activity activity) {
            this.activity = activity;
        }

        public Request requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Request permission(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Request rationale(RationaleListener listener) {
            this.rationaleListener = listener;
            return this;
        }

        public void send() {
            if (hasPermission(activity, permissions)) {
                call(activity, PermissionYes.class, requestCode, Arrays.asList(permissions));
                return;
            }
            boolean explain = false;
            for (String p : permissions) explain |= activity.shouldShowRequestPermissionRationale(p);
            if (explain && rationaleListener != null) {
                rationaleListener.showRequestPermissionRationale(requestCode, new Rationale() {
                    @Override
                    public void resume() {
                        activity.requestPermissions(permissions, requestCode);
                    }

                    @Override
                    public void cancel() {
                        call(activity, PermissionNo.class, requestCode, Arrays.asList(permissions));
                    }
                });
            } else {
                activity.requestPermissions(permissions, requestCode);
            }
        }
    }
}
