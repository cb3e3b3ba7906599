/*
 * A one-step suspending block. h builds a fresh instance bound to the given continuation and runs
 * p. p calls archiveImportCoroutine once, then either hands its suspension marker upward or
 * finishes with kotlin.Unit.
 */
package app.reader.ui2;

import android.net.Uri;

import info.syvara.einkbro.activity.QuaralioArchiveReaderActivity;

/**
 * The block that ReaderActionHandler kind 18 launches for a clicked archive entry: it runs
 * archiveImportCoroutine (ArchiveImportCoroutine.kt), which extracts the entry and opens it.
 */
public final class ArchiveImportCoroutine extends h5.j_2 implements p5.e_2 {
    /**
     * Records the step reached: 0 before the call, 1 once it has been made. A resume after
     * suspension therefore goes straight to the end instead of calling again.
     */
    public int label;
    public final QuaralioArchiveReaderActivity activity;
    public final Uri uri;
    public final ArchiveTextEntry entry;

    public ArchiveImportCoroutine(QuaralioArchiveReaderActivity activity, Uri uri, ArchiveTextEntry entry, f5.c_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.uri = uri;
        this.entry = entry;
    }

    @Override
    public final f5.c_2 b(f5.c_2 continuation, Object obj) {
        return new ArchiveImportCoroutine(activity, uri, entry, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((ArchiveImportCoroutine) b((f5.c_2) obj2, obj)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resume is thrown here, before any work is done.
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // If the call suspends, the marker is returned upward and p runs again with the
            // outcome when it resumes.
            if (ArchiveImportCoroutineKt.archiveImportCoroutine(activity, uri, entry, this) == suspended) {
                return suspended;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
