/*
 * Sends error and info lines to Android's log under one shared tag, so they can be filtered
 * together.
 */
package io.galvafen.utils.util.log;

import android.util.Log;

/** Log lines under one tag. */
public class Logger {
    private static final String TAG = "galvafen";

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
