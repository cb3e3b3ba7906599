package com.quaralio.browser.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Short toasts of the older screens, shown on the main thread from whichever thread asks. */
public class ToastHelper2 {
    public static void show(Context context, int resId) {
        showText(context, context.getString(resId));
    }

    public static void showText(final Context context, final String text) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showText(context, text));
            return;
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
