package app.reader.ui;

/**
 * One callback type for several screens; kind decides which pair of states it updates. Kind 1 (the
 * reader's speed host: its offset from the two states) is here; the other kinds wait in pending/
 * as StateUpdateLambda.2.java (the address popover, the ad-block and translate switches, the
 * handle, the entry list and the URL option).
 */
public final class StateUpdateLambda implements p5.c_2 {
    public final int kind;
    public final U.W_2 firstState;
    public final U.W_2 secondState;

    public StateUpdateLambda(U.W_2 first, U.W_2 second, int kind) {
        this.kind = kind;
        this.firstState = first;
        this.secondState = second;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 1: {
                a1.b_2 offset = (a1.b_2) obj;
                U.Q0_2 offsetX = this.firstState;
                q5.j_2.f("$offsetX$delegate", offsetX);
                U.Q0_2 offsetY = this.secondState;
                q5.j_2.f("$offsetY$delegate", offsetY);
                q5.j_2.f("$this$offset", offset);
                float fFloatValue = ((Number) offsetX.getValue()).floatValue();
                // Both offsets become ints through roundToInt and are packed into one long by
                // Y6.h_2.e.
                int iRoundFloatToInt = kotlin.math.MathKt.roundToInt(fFloatValue);
                float fFloatValue2 = ((Number) offsetY.getValue()).floatValue();
                long jPackIntPair = android.support.v4.media.session.b_2.b(iRoundFloatToInt, kotlin.math.MathKt.roundToInt(fFloatValue2));
                return new a1.h_2(jPackIntPair);
            }
            default:
                throw new UnsupportedOperationException("StateUpdateLambda kind " + kind + " waits in StateUpdateLambda.2.java");
        }
    }
}
