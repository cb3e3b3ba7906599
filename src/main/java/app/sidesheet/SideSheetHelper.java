package app.sidesheet;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import app.controls2.ArrowKey;
import app.controls2.ControllerKey;

import java.io.Closeable;
import java.util.Locale;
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

    /**
     * Shows the activity in the language the browser passed with the Flash menu's labels (their
     * "locale" tag). No labels, unreadable ones or a blank tag leave the activity's locale.
     */
    @SuppressWarnings("deprecation")
    public static void applyLocale(android.app.Activity activity, String menuLabelsJson) {
        if (menuLabelsJson == null) {
            return;
        }
        String tag;
        try {
            tag = new org.json.JSONObject(menuLabelsJson).optString("locale");
        } catch (org.json.JSONException e) {
            return;
        }
        if (tag.trim().isEmpty()) {
            return;
        }
        android.content.res.Resources resources = activity.getResources();
        android.content.res.Configuration configuration = new android.content.res.Configuration(resources.getConfiguration());
        configuration.setLocale(Locale.forLanguageTag(tag));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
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

    /**
     * A letter key as a keyboard reports it: "j" or "J" gives code "KeyJ" with key "j".
     */
    public static ControllerKey keyFromLetter(String letter) {
        return new ControllerKey(0, "Key" + letter.toUpperCase(Locale.ROOT), letter.toLowerCase(Locale.ROOT));
    }

    /**
     * The key that stands for a console pad button, such as code "ConsoleStart" with key "start".
     * No keyboard key has such a code, so ControllerKey.findBinding finds the button again.
     */
    public static ControllerKey createConsoleItem(ArrowKey button) {
        String name = button.name();
        return new ControllerKey(0, "Console" + name.charAt(0) + name.substring(1).toLowerCase(Locale.ROOT), button.id);
    }

    /**
     * A reader bookmark from its stored JSON object, or null when it names no id or book. Missing
     * numbers are 0 and missing texts empty.
     */
    public static aiprovider.serializers.ReaderBookmarkInfo parseBookmark(org.json.JSONObject json) {
        String id = json.optString("id", "");
        String bookUri = json.optString("bookUri", "");
        if (id.trim().isEmpty() || bookUri.trim().isEmpty()) {
            return null;
        }
        return new aiprovider.serializers.ReaderBookmarkInfo(id, bookUri, json.optString("bookTitle", ""),
                json.optInt("chapterIndex"), json.optInt("positionChapterIndex"), json.optInt("chapterPartPosition"),
                json.optInt("scrollX"), json.optInt("scrollY"), json.optInt("textPageIndex"),
                json.optBoolean("textReader"), json.optString("chapterTitle", ""), json.optString("preview", ""),
                json.optLong("createdAt"));
    }

    /**
     * Sends the request with the client and suspends until its response, which the mapper turns
     * into the result (the response is closed after). A failed call, or an error thrown by the
     * mapper, resumes with that error; cancelling the caller cancels the call.
     */
    public static Object awaitResult(okhttp3.OkHttpClient client, okhttp3.Request request,
            kotlin.jvm.functions.Function1 mapper, kotlin.coroutines.Continuation continuation) {
        kotlinx.coroutines.CancellableContinuationImpl result = new kotlinx.coroutines.CancellableContinuationImpl(
                kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        result.initCancellability();
        okhttp3.Call call = client.newCall(request);
        result.invokeOnCancellation(cause -> {
            call.cancel();
            return kotlin.Unit.INSTANCE;
        });
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call failed, java.io.IOException e) {
                result.resumeWith(kotlin.ResultKt.createFailure(e));
            }

            @Override
            public void onResponse(okhttp3.Call done, okhttp3.Response response) {
                Object value;
                try (response) {
                    value = mapper.invoke(response);
                } catch (Throwable error) {
                    value = kotlin.ResultKt.createFailure(error);
                }
                result.resumeWith(value);
            }
        });
        return result.getResult();
    }

    /** Compose's Modifier.clip(shape), which R8 merged here. */
    public static g0.o_2 clip(androidx.compose.ui.Modifier modifier, H.e_2 shape) {
        return draw.Clipping.clip(modifier, shape);
    }
}
