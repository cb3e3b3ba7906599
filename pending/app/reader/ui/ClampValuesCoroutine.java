package app.reader.ui;

/**
 * Clamps the offset states into the range from 0 to their bounds: `offsetX` is bounded by `maxY`
 * and `offsetY` by `maxX`.
 */
public final class ClampValuesCoroutine extends h5.j_2 implements p5.e_2 {
    public final float initialX;
    public final float maxY;
    public final float initialY;
    public final float maxX;
    public final U.W_2 initializedState;
    public final U.W_2 offsetX;
    public final U.W_2 offsetY;

    public ClampValuesCoroutine(float initialX, float maxY, float initialY, float maxX, U.W_2 initializedState, U.W_2 offsetX, U.W_2 offsetY, f5.c_2 completion) {
        super(2, completion);
        this.initialX = initialX;
        this.maxY = maxY;
        this.initialY = initialY;
        this.maxX = maxX;
        this.initializedState = initializedState;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final f5.c_2 b(f5.c_2 completion, Object value) {
        return new ClampValuesCoroutine(this.initialX, this.maxY, this.initialY, this.maxX, this.initializedState, this.offsetX, this.offsetY, completion);
    }

    @Override
    public final Object h(Object scopeArg, Object completionArg) {
        // Builds a fresh instance and runs its body at once. No suspension happens, so the result
        // is always Unit.
        ClampValuesCoroutine clampValuesCoroutine = (ClampValuesCoroutine) b((f5.c_2) completionArg, (kotlinx.coroutines.CoroutineScope) scopeArg);
        kotlin.Unit unit = a5.y_2.a;
        clampValuesCoroutine.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        U.W_2 mutableState = this.initializedState;
        // On the first run, the offsets are seeded from the initial values and then marked
        // initialized. Later runs only re-clamp the current offsets, so a moved position survives
        // a bound change. For example, initialX 500 with bound 300 gives 300, and -20 gives 0.
        if (!((Boolean) mutableState.getValue()).booleanValue()) {
            this.offsetX.setValue(Float.valueOf(a6.t_2.p(this.initialX, 0.0f, this.maxY)));
            this.offsetY.setValue(Float.valueOf(a6.t_2.p(this.initialY, 0.0f, this.maxX)));
            mutableState.setValue(Boolean.TRUE);
        } else {
            U.W_2 mutableState2 = this.offsetX;
            // This re-clamps the kept position; for example, an offset of 250 becomes 200 when the
            // bound shrinks to 200.
            mutableState2.setValue(Float.valueOf(a6.t_2.p(((Number) mutableState2.getValue()).floatValue(), 0.0f, this.maxY)));
            U.W_2 mutableState3 = this.offsetY;
            mutableState3.setValue(Float.valueOf(a6.t_2.p(((Number) mutableState3.getValue()).floatValue(), 0.0f, this.maxX)));
        }
        return a5.y_2.a;
    }
}
