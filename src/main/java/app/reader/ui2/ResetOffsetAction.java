/*
 * When invoked, snaps a stored offset state to one of two resting points: -offset if the current
 * value is below half of -offset, otherwise 0.
 */
package app.reader.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.List;

public final class ResetOffsetAction implements Function0 {

    public final int mode;
    public final float offset;
    public final U.W_2 offsetState;

    /**
     * The mode argument comes last, after the offset and the state, and picks the switch branch in
     * invoke.
     */
    public ResetOffsetAction(float f, U.W_2 mutableState, int i) {
        this.mode = i;
        this.offset = f;
        this.offsetState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                Unit unit = Unit.INSTANCE;
                U.W_2 mutableState = this.offsetState;
                // With offset 100, a value of -60 is below -50 and snaps to -100, while -40 snaps
                // back to 0. The default branch applies the same rule.
                mutableState.setValue(Float.valueOf(((Number) mutableState.getValue()).floatValue() < (-this.offset) / 2.0f ? -this.offset : 0.0f));
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                List languages = SearchEngineScreens.engines;
                U.W_2 mutableState2 = this.offsetState;
                mutableState2.setValue(Float.valueOf(((Number) mutableState2.getValue()).floatValue() < (-this.offset) / 2.0f ? -this.offset : 0.0f));
                return unit2;
        }
    }
}
