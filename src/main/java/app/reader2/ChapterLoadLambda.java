/*
 * Suspend lambda over a coroutine scope that loads one chapter through
 * EpubReaderController.loadChapterContent. It passes the captured URL, the text of a
 * TextReadResult and the headings of a TextChapterIndexCacheEntry. invoke builds a fresh copy
 * bound to the given continuation and runs its body at once. The body returns loadChapterContent's
 * result directly.
 */
package app.reader2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda;
import java.util.List;
import app.emulator.callbacks.Function2;

public final class ChapterLoadLambda extends SuspendLambda implements Function2 {
    public final EpubReaderController view;
    public final String url;
    public final TextReadResult request;
    public final TextChapterIndexCacheEntry options;

    public ChapterLoadLambda(EpubReaderController epubReaderController, String str, TextReadResult textReadResult, TextChapterIndexCacheEntry textChapterIndexCacheEntry, Continuation continuation) {
        super(2, continuation);
        this.view = epubReaderController;
        this.url = str;
        this.request = textReadResult;
        this.options = textChapterIndexCacheEntry;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        TextReadResult textReadResult = this.request;
        TextChapterIndexCacheEntry textChapterIndexCacheEntry = this.options;
        return new ChapterLoadLambda(this.view, this.url, textReadResult, textChapterIndexCacheEntry, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ChapterLoadLambda) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before any loading starts.
        kotlin.ResultKt.throwOnFailure(obj);
        String str = this.request.text;
        // headings is held as Object and cast to List, so a non-list value fails here with
        // ClassCastException.
        Object obj2 = this.options.headings;
        return EpubReaderController.loadChapterContent(this.view, this.url, str, (List) obj2);
    }
}
