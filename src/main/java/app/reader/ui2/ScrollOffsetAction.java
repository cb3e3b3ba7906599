/*
 * Adds a drag delta to a shared float state and keeps the sum between -maxOffset and 0, after
 * calling a() on the first argument. Both mode branches apply the same update.
 */
package app.reader.ui2;

import U.W_2;
import a5.y_2;
import app.util2.AppUtils2;
import p5.e_2;
import z0.p_2;

import java.util.List;

public final class ScrollOffsetAction implements e_2 {
    public final int mode;
    public final W_2 offsetState;
    public final float maxOffset;

    public ScrollOffsetAction(float offset, W_2 state, int mode) {
        this.mode = mode;
        this.maxOffset = offset;
        this.offsetState = state;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        kotlin.Unit unit = y_2.a;
        float max = this.maxOffset;
        W_2 state = this.offsetState;
        switch (this.mode) {
            case 0:
                ((p_2) obj).a();
                // obj2 must be a Float, not just any Number. Example with maxOffset 100: state -30
                // plus delta -90 gives -120, stored as -100; state -30 plus 50 gives 20, stored as
                // 0.
                state.setValue(Float.valueOf(AppUtils2.coerceInFloat(((Number) state.getValue()).floatValue() + ((Float) obj2).floatValue(), -max, 0.0f)));
                return unit;
            default:
                ((p_2) obj).a();
                List list = SearchEngineScreens.engines;
                state.setValue(Float.valueOf(AppUtils2.coerceInFloat(((Number) state.getValue()).floatValue() + ((Float) obj2).floatValue(), -max, 0.0f)));
                return unit;
        }
    }
}
