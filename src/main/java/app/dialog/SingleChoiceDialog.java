/*
 * Shows a list of choices in a dialog and suspends the caller until one is picked or the dialog is
 * cancelled. It resumes with the picked index as an Integer, or with null. showChoiceDialog wraps
 * the intercepted continuation in an f5.j_2 and hands it to a kind-0 ChoiceDialogClickListener for
 * item clicks and to a cancel listener. It then returns the result of b().
 */
package app.dialog;

import android.app.Dialog;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import app.download.NightModeHelper;

import com.quaralio.R;

import java.util.List;

/**
 * Generic single-choice dialog.
 */
public final class SingleChoiceDialog implements org.koin.core.component.KoinComponent {
    public final FragmentActivity activity;
    public final int titleRes;
    /**
     * The list is copied with toArray into a String array, so every element must be a String or
     * toArray throws ArrayStoreException.
     */
    public final List choices;

    // initially checked item
    public final int selectedIndex;

    public SingleChoiceDialog(FragmentActivity activity,
                              int titleRes,
                              List choices,
                              int defaultIndex) {
        this.activity = activity;
        this.titleRes = titleRes;
        this.choices = choices;
        this.selectedIndex = defaultIndex;
    }

    /**
     * Shows a single-choice dialog as a suspend function and resumes with the chosen index.
     */
    public final Object showChoiceDialog(kotlin.coroutines.Continuation continuation) {
        f5.j_2 callback = new f5.j_2(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        FragmentActivity activity;
        // The builder uses the TouchAreaDialog style. Its params object from builder.j receives
        // the title, items, listener, checked index and t before e() builds the dialog.
        A0.b_2 builder = new A0.b_2(activity = this.activity, R.style.TouchAreaDialog);
        k.d_2 params = (k.d_2) builder.j;
        params.d = params.a.getResources().getString(this.titleRes);
        String[] emptyArray = new String[0];
        CharSequence[] choiceArray = (CharSequence[]) this.choices.toArray(emptyArray);
        ChoiceDialogClickListener choiceListener = new ChoiceDialogClickListener(callback, 0);
        params.p = choiceArray;
        params.r = choiceListener;
        params.u = this.selectedIndex;
        params.t = true;
        Dialog dialog = builder.e();
        // Cancelling resumes the same callback with null, the same value a kind-1
        // ChoiceDialogClickListener would pass.
        dialog.setOnCancelListener(cancelled -> callback.m(null));
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            // The width is 300 dp converted to pixels; -2 is the Android wrap-content value for
            // the height. The layout is set only after show(), and only when a window exists.
            window.setLayout(NightModeHelper.dpToPx(activity, 300), -2);
        }
        Object result = callback.b();
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return android.support.v4.media.session.b_2.w(this);
    }
}
