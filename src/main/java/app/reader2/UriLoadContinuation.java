/*
 * Coroutine block that loads the stored Uri through the controller's static loadUri and returns
 * its result as the block's value. p finishes in one step. b copies the controller and Uri into a
 * new instance for the given continuation, and h builds that instance and runs p with a5.y_2.a.
 */
package app.reader2;

import android.net.Uri;

public final class UriLoadContinuation extends h5.j_2 implements p5.e_2 {
    public final EpubReaderController owner;
    public final Uri uri;

    public UriLoadContinuation(EpubReaderController epubReaderController, Uri uri2, f5.c_2 continuation) {
        super(2, continuation);
        this.owner = epubReaderController;
        this.uri = uri2;
    }

    @Override
    public final f5.c_2 b(f5.c_2 continuation, Object obj) {
        return new UriLoadContinuation(this.owner, this.uri, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((UriLoadContinuation) b((f5.c_2) obj2, coroutineScope)).p(a5.y_2.a);
    }

    @Override
    public final Object p(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        EpubReaderController epubReaderController = this.owner;
        Uri uri2 = this.uri;
        // 1048576 is 1024 times 1024. It is boxed with new Integer, so loadUri receives an Integer
        // object, never null.
        Integer num = new Integer(1048576);
        return EpubReaderController.loadUri(epubReaderController, uri2, num);
    }
}
