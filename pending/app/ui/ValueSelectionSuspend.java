/*
 * Adapts a two-argument callback into a four-argument suspend lambda that forwards the int field a
 * of two items. invoke() builds a new instance with the same callback and caseIndex, stores its
 * second and third arguments as firstItem and secondItem, and runs invokeSuspend(Unit) directly.
 * invokeSuspend then boxes each item's a field and passes the pair to the callback, and invoke
 * returns Unit. caseIndex picks the item type: D.s_2 for 0 and C.w_2 otherwise. It also picks the
 * callback type: FactoryLambda for 0, LocaleChangeListener for 1 and a plain Function2 for any
 * other value.
 */
package app.ui;

import app.locale.LocaleChangeListener;
import app.reader.ui.FactoryLambda;
import app.emulator.callbacks.Function2;
import app.emulator.callbacks.Function4;

public final class ValueSelectionSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function4 {
    public final int caseIndex;
    public final Function2 callback;
    /**
     * invoke() sets these on the fresh instance before invokeSuspend reads them, and invokeSuspend
     * casts them back to D.s_2 or C.w_2 according to caseIndex.
     */
    public E.T_2 firstItem;
    public E.T_2 secondItem;

    public ValueSelectionSuspend(Function2 function2, kotlin.coroutines.Continuation continuation, int i4) {
        // The arity of 4 matches the four-argument invoke; the continuation comes from the
        // caller's fourth argument.
        super(4, continuation);
        this.caseIndex = i4;
        this.callback = function2;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        int caseIndex = this.caseIndex;
        switch (caseIndex) {
            case 0:
                {
                    D.s_2 first = (D.s_2) arg2;
                    D.s_2 second = (D.s_2) arg3;
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) arg4;
                    // Each call gets a new instance, so each pair of items stays apart from the
                    // receiver's fields. In this branch the callback must be a FactoryLambda, or
                    // the cast throws.
                    ValueSelectionSuspend lambda = new ValueSelectionSuspend((FactoryLambda) this.callback, continuation, 0);
                    lambda.firstItem = first;
                    lambda.secondItem = second;
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    // invoke ignores what invokeSuspend returns and always reports Unit.
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    C.w_2 first = (C.w_2) arg2;
                    C.w_2 second = (C.w_2) arg3;
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) arg4;
                    ValueSelectionSuspend lambda = new ValueSelectionSuspend((LocaleChangeListener) this.callback, continuation, 1);
                    lambda.firstItem = first;
                    lambda.secondItem = second;
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    C.w_2 first = (C.w_2) arg2;
                    C.w_2 second = (C.w_2) arg3;
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) arg4;
                    ValueSelectionSuspend lambda = new ValueSelectionSuspend(this.callback, continuation, 2);
                    lambda.firstItem = first;
                    lambda.secondItem = second;
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Function2 callback = this.callback;
        switch (this.caseIndex) {
            case 0:
                {
                    // This rethrows only if $result carries a failure; invoke passes Unit, which
                    // is never a failure.
                    kotlin.ResultKt.throwOnFailure($result);
                    D.s_2 first = (D.s_2) this.firstItem;
                    // For example, first.a = 3 and second.a = 7 reach the callback as Integer 3
                    // and then Integer 7, in that order.
                    D.s_2 second = (D.s_2) this.secondItem;
                    ((FactoryLambda) callback).invoke(new Integer(first.a), new Integer(second.a));
                    return unit;
                }
            case 1:
                {
                    kotlin.ResultKt.throwOnFailure($result);
                    C.w_2 first = (C.w_2) this.firstItem;
                    C.w_2 second = (C.w_2) this.secondItem;
                    ((LocaleChangeListener) callback).invoke(new Integer(first.a), new Integer(second.a));
                    return unit;
                }
            default:
                {
                    kotlin.ResultKt.throwOnFailure($result);
                    C.w_2 first = (C.w_2) this.firstItem;
                    C.w_2 second = (C.w_2) this.secondItem;
                    callback.invoke(new Integer(first.a), new Integer(second.a));
                    return unit;
                }
        }
    }
}
