/*
 * Carries a suspended LibraryScreen call's screen, text, scope, result and step label;
 * invokeSuspend records the delivered result, sets the top bit of label and calls
 * owner.continueWith again with this object.
 */
package app.flash;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class HostContinuation extends ContinuationImpl {
    public LibraryScreen screen;
    public String text;
    public Object scope;
    public Object result;
    public int label;
    public final LibraryScreen owner;

    public HostContinuation(LibraryScreen owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        result = resultValue;
        label |= Integer.MIN_VALUE;
        return owner.continueWith(null, null, this);
    }
}
