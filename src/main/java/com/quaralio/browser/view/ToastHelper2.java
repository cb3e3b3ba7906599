package com.quaralio.browser.view;

import android.content.Context;
import android.widget.Toast;

/** Short toasts of the older screens. */
public class ToastHelper2 {
    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
