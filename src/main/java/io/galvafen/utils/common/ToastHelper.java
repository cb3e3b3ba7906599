/*
 * Shows the message as a short toast; like any Toast, it must be called from a thread with a
 * Looper.
 */
package io.galvafen.utils.common;

import android.content.Context;
import android.widget.Toast;

/** Short text toasts. */
public class ToastHelper {
    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
