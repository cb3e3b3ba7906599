/*
 * Saved state for a suspended EpubReaderController.layoutPages call: two strings and three ints
 * kept across suspension, the step label and the last result. On resume, invokeSuspend records the
 * result and calls layoutPages again with placeholder arguments and with this object, which
 * carries the real state.
 */
package app.reader2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageLayoutContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public int I$2;
    public String L$0;
    public String L$1;
    public final EpubReaderController this$0;
    public int label;
    public Object result;

    public PageLayoutContinuation(EpubReaderController epubReaderController, Continuation continuation) {
        super(continuation);
        this.this$0 = epubReaderController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.this$0.layoutPages(null, null, 0, 0, this);
    }
}
