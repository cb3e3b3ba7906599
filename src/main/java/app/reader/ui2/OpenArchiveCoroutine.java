package app.reader.ui2;

import android.net.Uri;

import app.download.ReaderHelper;
import app.reader2.LocalBook;
import info.syvara.einkbro.activity.QuaralioArchiveReaderActivity;

import java.util.List;

/**
 * The archive reader's work off the main thread: with no entry it lists the archive's text entries
 * (OpenArchiveCoroutine2 on the IO dispatcher) into the screen's list; with an entry it extracts
 * and imports that entry and opens it in the reader. Either way the loading state ends, and a
 * failure's message shows on the screen.
 */
public final class OpenArchiveCoroutine extends h5.j_2 implements p5.e_2 {
    public int label;
    public final QuaralioArchiveReaderActivity activity;
    public final Uri uri;
    public final ArchiveTextEntry entry;

    public OpenArchiveCoroutine(QuaralioArchiveReaderActivity activity, Uri uri, f5.c_2 continuation) {
        this(activity, uri, null, continuation);
    }

    public OpenArchiveCoroutine(QuaralioArchiveReaderActivity activity, Uri uri, ArchiveTextEntry entry, f5.c_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.uri = uri;
        this.entry = entry;
    }

    @Override
    public final f5.c_2 b(f5.c_2 continuation, Object obj) {
        return new OpenArchiveCoroutine(activity, uri, entry, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((OpenArchiveCoroutine) b((f5.c_2) obj2, obj)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            label = 1;
            kotlin.jvm.functions.Function2 block = entry == null ? new OpenArchiveCoroutine2(activity, uri, null, null)
                    : (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> {
                        try {
                            String title = (String) activity.titleState.getValue();
                            return new a5.l(QuaralioArchiveReaderActivity.extractEntry(activity, uri, title, entry));
                        } catch (Throwable th) {
                            return new a5.l(kotlin.ResultKt.createFailure(th));
                        }
                    };
            result = A5.E_2.D(kotlinx.coroutines.Dispatchers.getIO(), block, this);
            if (result == suspended) {
                return suspended;
            }
        } else {
            kotlin.ResultKt.throwOnFailure(result);
        }
        Object outcome = ((a5.l) result).g;
        Throwable failure = a5.l.a(outcome);
        activity.loadingState.setValue(Boolean.FALSE);
        if (failure != null) {
            String message = failure.getMessage();
            activity.messageState.setValue(message == null || message.trim().isEmpty()
                    ? app.i18n.Strings.tr("无法读取压缩包") : message);
        } else if (entry == null) {
            activity.entries.clear();
            activity.entries.addAll((List) outcome);
        } else {
            ReaderHelper.openBook(activity, (LocalBook) outcome);
        }
        return kotlin.Unit.INSTANCE;
    }
}
