/*
 * Holds a suspended call's scope, result and step label for FlashHost; invokeSuspend stores the
 * delivered result, sets the top bit of label and re-enters owner.resume with this object.
 */
package app.flash;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CallContinuation extends ContinuationImpl {
    public Object scope;
    public Object result;
    public int label;
    public final FlashHost owner;

    public CallContinuation(FlashHost owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        result = resultValue;
        label |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}
