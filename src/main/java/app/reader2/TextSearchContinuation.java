/*
 * Coroutine block that returns EpubReaderController.readTextWindow called with 20 and the text of
 * the stored TextReadResult. It completes in a single step with no suspension. b binds a fresh
 * copy to the given continuation, and h builds that copy and runs p.
 */
package app.reader2;

public final class TextSearchContinuation extends h5.j_2 implements p5.e_2 {
    public final EpubReaderController owner;
    public final TextReadResult state;

    public TextSearchContinuation(EpubReaderController epubReaderController, TextReadResult textReadResult, f5.c_2 continuation) {
        super(2, continuation);
        this.owner = epubReaderController;
        this.state = textReadResult;
    }

    @Override
    public final f5.c_2 b(f5.c_2 continuation, Object obj) {
        return new TextSearchContinuation(this.owner, this.state, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((TextSearchContinuation) b((f5.c_2) obj2, coroutineScope)).p(a5.y_2.a);
    }

    @Override
    public final Object p(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows a failed incoming result, so readTextWindow runs only after a
        // success.
        kotlin.ResultKt.throwOnFailure(obj);
        String text = this.state.text;
        char[] chars = EpubReaderController.CHAR_TABLE;
        return EpubReaderController.readTextWindow(20, text);
    }
}
