/*
 * Holds the suspended state of EpubReaderController.loadDocument. Its public fields keep values
 * across a suspension, and label tracks the step reached.
 */
package app.reader2;

import android.net.Uri;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class LoadContinuation extends ContinuationImpl {
    public EpubReaderController controller;
    public Uri uri;
    public Object savedValue;
    public Object savedState;
    public Object input;
    public long startTime;
    public String text;
    public int label;

    public final EpubReaderController owner;

    public LoadContinuation(EpubReaderController epubReaderController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = epubReaderController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit of label marks this continuation as resumed before loadDocument is
        // re-entered with null arguments and this state object.
        this.label |= Integer.MIN_VALUE;
        return owner.loadDocument(null, null, this);
    }
}
