package app.sidesheet;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import java.io.Closeable;
import java.util.regex.Matcher;

/** Helpers shared by the panels, the downloads and the Flash host. */
public final class SideSheetHelper {
    private SideSheetHelper() {
    }

    /**
     * Closes after a block: an error while closing is added to the block's error (when there is
     * one) rather than hiding it.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) throws java.io.IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    public static void closeSuppressed(AutoCloseable closeable, Throwable cause) throws Exception {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    /** The first match at or after start, or null. */
    public static kotlin.text.MatchResult findMatchAt(Matcher matcher, int start, CharSequence input) {
        return new kotlin.text.Regex(matcher.pattern()).find(input, start);
    }

    public static ColorStateList resolveColorStateList(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }

    public static int checkPermissionCompat(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
