/*
 * Runs the archive-opening call as a resumable two-step block: the first resume makes the call and
 * passes the suspension marker up if it suspends, and the resume after that finishes with Unit.
 */
package app.reader.ui2;

import android.net.Uri;

import info.syvara.einkbro.activity.QuaralioArchiveReaderActivity;

/**
 * The block that QuaralioArchiveReaderActivity launches when it opens: it runs openArchiveCoroutine
 * (OpenArchiveCoroutine.kt), which lists the archive's text entries into the screen or shows why
 * it cannot.
 */
public final class OpenArchiveCoroutine extends h5.j_2 implements p5.e_2 {
    /**
     * Is 0 before the call and 1 once it has been made, so a later resume skips straight to the
     * end.
     */
    public int label;
    public final QuaralioArchiveReaderActivity activity;
    public final Uri uri;

    public OpenArchiveCoroutine(QuaralioArchiveReaderActivity activity, Uri uri, f5.c_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final f5.c_2 b(f5.c_2 continuation, Object obj) {
        return new OpenArchiveCoroutine(activity, uri, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Each start gets a fresh instance, so one run's label never leaks into another.
        return ((OpenArchiveCoroutine) b((f5.c_2) obj2, obj)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure that the suspended call resumed with is thrown here.
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (OpenArchiveCoroutineKt.openArchiveCoroutine(activity, uri, this) == suspended) {
                return suspended;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
