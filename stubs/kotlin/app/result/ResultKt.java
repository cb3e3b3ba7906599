package app.result;

import android.content.Context;

/**
 * A descriptive name of the class R8 merged Kotlin's kotlin.ResultKt into: createFailure and
 * throwOnFailure hand on to kotlin-stdlib, runOrNull is runCatching { }.getOrNull(), sp (also textSize, toSp) and packTextUnit to Compose's
 * TextUnit packing (the Compose stand-in's i6.d_2), and showToast (also showError, showMessage, showToastMessage) to the
 * app's toasts (app.result.ToastsKt); getActionIcon is a material icon R8 put here (Compose's
 * ImageVector stand-in, t0.e_2).
 */
public class ResultKt {
    /** a material icon R8 merged here (ReaderActionsLambda's action buttons), built once, never drawn */
    private static t0.e_2 action;

    protected ResultKt() {
    }

    public static t0.e_2 getActionIcon() {
        if (action == null) {
            action = new t0.e_2("Action", 24, 24, java.util.List.of());
        }
        return action;
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** runCatching(block).getOrNull(): the block's value, or null when it throws */
    @SuppressWarnings("unchecked")
    public static <T> T runOrNull(p5.a_2 block) {
        try {
            return (T) block.d();
        } catch (Throwable thrown) {
            return null;
        }
    }

    /** value.sp */
    public static long sp(int value) {
        return i6.d_2.N(value);
    }

    public static long textSize(int value) {
        return sp(value);
    }

    public static long toSp(int value) {
        return sp(value);
    }

    /** A TextUnit of the given type (the high bits) and value. */
    public static long packTextUnit(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static void showToast(Context context, int messageRes) {
        ToastsKt.showToast(context, messageRes, null, false);
    }

    public static void showToast(Context context, int messageRes, String dynamicParam, boolean priority) {
        ToastsKt.showToast(context, messageRes, dynamicParam, priority);
    }

    public static void showToast(Context context, String message) {
        ToastsKt.showToast(context, message, false);
    }

    public static void showToast(Context context, String message, boolean priority) {
        ToastsKt.showToast(context, message, priority);
    }

    // The files' other names for the same toast.

    public static void showError(Context context, int messageRes) {
        showToast(context, messageRes);
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    public static void showToastMessage(Context context, String message) {
        showToast(context, message);
    }

    /** Logs an error that the caller has handled (it is only logged). */
    public static void logError(Throwable error) {
        android.util.Log.e("Quaralio", String.valueOf(error.getMessage()), error);
    }
}
