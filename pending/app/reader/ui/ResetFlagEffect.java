/*
 * Coroutine effect that may write false into a shared boolean state, once per run of p; h builds a
 * copy with b and runs p on that copy right away.
 */
package app.reader.ui;

/**
 * Coroutine body that sets $showVoicePicker$delegate to false unless $allowReopen is set.
 */
public final class ResetFlagEffect extends h5.j_2 implements p5.e_2 {
    public final boolean $allowReopen;
    public final U.W_2 $showVoicePicker$delegate;

    public ResetFlagEffect(boolean allowReopen, U.W_2 mutableState, f5.c_2 continuation) {
        super(2, continuation);
        this.$allowReopen = allowReopen;
        this.$showVoicePicker$delegate = mutableState;
    }

    @Override
    public final f5.c_2 b(f5.c_2 continuation, Object obj) {
        // The copy holds the same state reference, so a write from any copy lands in the one
        // shared state.
        return new ResetFlagEffect(this.$allowReopen, this.$showVoicePicker$delegate, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        f5.c_2 continuation = (f5.c_2) obj2;
        kotlin.Unit unit = a5.y_2.a;
        ((ResetFlagEffect) b(continuation, coroutineScope)).p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, before the state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        // This only ever writes false. When $allowReopen is true, the flag keeps whatever value it
        // had.
        if (!this.$allowReopen) {
            U.W_2 mutableState = this.$showVoicePicker$delegate;
            float f = Constants.baseDimension;
            mutableState.setValue(Boolean.FALSE);
        }
        return a5.y_2.a;
    }
}
