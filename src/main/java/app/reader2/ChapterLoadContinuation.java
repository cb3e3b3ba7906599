/*
 * Coroutine block that returns the result of EpubReaderController.findChapterMatches for the
 * stored query, the text of the stored TextReadResult and the item list. p does all the work in
 * one step and never suspends. b copies the four captured values into a fresh instance bound to
 * the given continuation. h builds that instance and runs p with a5.y_2.a.
 */
package app.reader2;

import java.util.List;

public final class ChapterLoadContinuation extends h5.j_2 implements p5.e_2 {
    public final List items;
    public final EpubReaderController owner;
    public final String query;
    public final TextReadResult source;

    public ChapterLoadContinuation(EpubReaderController epubReaderController, String str, TextReadResult textReadResult, List list, f5.c_2 continuation) {
        super(2, continuation);
        this.owner = epubReaderController;
        this.query = str;
        this.source = textReadResult;
        this.items = list;
    }

    @Override
    public final f5.c_2 b(f5.c_2 continuation, Object obj) {
        TextReadResult textReadResult = this.source;
        List list = this.items;
        return new ChapterLoadContinuation(this.owner, this.query, textReadResult, list, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((ChapterLoadContinuation) b((f5.c_2) obj2, coroutineScope)).p(a5.y_2.a);
    }

    @Override
    public final Object p(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the incoming result holds an exception, so findChapterMatches
        // only runs after a success.
        kotlin.ResultKt.throwOnFailure(obj);
        String str = this.query;
        String str2 = this.source.text;
        EpubReaderController epubReaderController = this.owner;
        List list = this.items;
        return EpubReaderController.findChapterMatches(epubReaderController, str, str2, list);
    }
}
