/*
 * Coroutine body that stores one chapter index entry in the controller. The entry takes the
 * IntRef's value when the body runs, not when the object is built, so changes made to $layout
 * before then are stored.
 */
package app.reader2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda;
import app.emulator.callbacks.Function2;
import kotlin.jvm.internal.Ref;
import java.util.List;

/**
 * Stores the text chapter index for $path, tagged with the limit it was found under ($layout) and the
 * force flag. It has no suspension point, so it finishes in one call.
 */
public final class ChapterStoreContinuation extends SuspendLambda implements Function2 {
    public final boolean $force;
    public final Ref.IntRef $layout;
    public final String $path;
    public final Object $textChapters;
    public final EpubReaderController this$0;

    public ChapterStoreContinuation(EpubReaderController epubReaderController, String str, List list, boolean z, Ref.IntRef titleUpdater, Continuation continuation) {
        super(2, continuation);
        this.this$0 = epubReaderController;
        this.$path = str;
        this.$textChapters = list;
        this.$force = z;
        this.$layout = titleUpdater;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Copies the captured values into a fresh instance bound to the given completion, one per
        // start.
        return new ChapterStoreContinuation(this.this$0, this.$path, (List) this.$textChapters, this.$force, this.$layout, continuation);
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        // obj is the scope and obj2 the completion. The body runs at once, and Unit is returned
        // whatever the body itself returns.
        ChapterStoreContinuation chapterStoreContinuation = (ChapterStoreContinuation) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        chapterStoreContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result, before anything is stored.
        kotlin.ResultKt.throwOnFailure(obj);
        this.this$0.storeChapterIndex(this.$path, new TextChapterIndexCacheEntry(this.$layout.element, (List) this.$textChapters, this.$force));
        return Unit.INSTANCE;
    }
}
