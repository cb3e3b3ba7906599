package app.flash;

import coroutines.ContinuationBase;

public final class CallContinuation extends ContinuationBase {
    public Object scope;
    public Object result;
    public int label;
    public final FlashHost owner;

    public CallContinuation(FlashHost owner, ContinuationBase completion) {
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
