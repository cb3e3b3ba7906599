/*
 * Coroutine wrapper whose only effect is one toast. b builds a new instance bound to the given
 * continuation, and h runs it at once through p without suspending.
 */
package app.download;

import android.app.Activity;

import com.quaralio.R;

/**
 * Coroutine block that passes the activity and the error_download_link_invalid string resource to
 * showToast, then finishes at once.
 */
public final class ShowLinkInvalidCoroutine extends h5.j_2 implements p5.e_2 {
    public final Activity activity;

    public ShowLinkInvalidCoroutine(Activity activity, f5.c_2 $completion) {
        super(2, $completion);
        this.activity = activity;
    }

    @Override
    public final f5.c_2 b(f5.c_2 continuation, Object obj) {
        return new ShowLinkInvalidCoroutine(this.activity, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
    return ((ShowLinkInvalidCoroutine) b((f5.c_2) obj2, coroutineScope)).p(a5.y_2.a);
    }

    @Override
    public final Object p(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed to p is rethrown before the toast, so no message appears in that
        // case.
        kotlin.ResultKt.throwOnFailure(obj);
        app.result.ResultKt.showToast(this.activity, R.string.error_download_link_invalid, null, false);
        return a5.y_2.a;
    }
}
