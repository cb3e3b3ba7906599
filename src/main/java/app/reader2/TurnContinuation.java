/*
 * Holds the suspended state of EpubReaderController.loadTextReaderContent: uri, reader and source
 * keep values across a suspension, and result holds the resumed value.
 */
package app.reader2;

import android.net.Uri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class TurnContinuation extends ContinuationImpl {
    public final EpubReaderController this$0;
    public Uri uri;
    public EpubReaderController reader;
    public PreparedTextReaderContent source;
    public Object result;
    public int label;

    public TurnContinuation(EpubReaderController this$0, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, leaving the state number in the low
        // bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return EpubReaderController.loadTextReaderContent(this.this$0, null, null, this);
    }
}
