/*
 * Carries the state of a suspended EpubReaderActivity.runContinuousScroll call across resumptions:
 * the step label, the activity in use, the scroll progress and the value the call was resumed
 * with.
 */
package app.reader.ui2;

import info.syvara.einkbro.activity.EpubReaderActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EpubReaderContinuation2 extends ContinuationImpl {
    public final EpubReaderActivity activity;
    public int label;
    public EpubReaderActivity currentActivity;
    public float progress;
    public Object result;

    public EpubReaderContinuation2(EpubReaderActivity activity, ContinuationImpl completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set on each resume before runContinuousScroll is re-entered
        // with this same object.
        this.label |= Integer.MIN_VALUE;
        return EpubReaderActivity.runContinuousScroll(this.activity, this);
    }
}
