/*
 * Continuation frame for suspending BrowserUtils.resetShortcuts, holding the context, the latest
 * result and the state label between resumptions.
 */
package app.download;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public Context context;
    public Object result;
    public int state;

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of state is set before resetShortcuts is re-entered with this frame as its
        // continuation.
        this.state |= Integer.MIN_VALUE;
        return BrowserUtils.resetShortcuts(null, this);
    }
}
