/*
 * Two-argument callback bound to one mutable state, with its behavior chosen by kind. Kinds 0 and
 * 1 call a() on the first argument and then add the Float second argument to a Float state. Every
 * other kind treats the arguments as from and to indices and moves one element of a list state.
 * Each branch writes the result back with setValue and returns Unit.
 */
package app.reader.ui;

import java.util.ArrayList;
import java.util.Collection;

public final class StateMutator implements p5.e_2 {
    public final U.W_2 $ttsLineSpacingScale;
    /**
     * Only 0 and 1 expect a Float state; any other value expects a Collection, and a mismatch
     * fails at the cast.
     */
    public final int kind;

    public StateMutator(U.W_2 mutableState, int kind) {
        this.kind = kind;
        this.$ttsLineSpacingScale = mutableState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        kotlin.Unit unit = a5.y_2.a;
        U.W_2 mutableState = this.$ttsLineSpacingScale;
        switch (this.kind) {
            case 0:
                z0.p_2 transaction = (z0.p_2) obj;
                float delta = ((Float) obj2).floatValue();
                transaction.a();
                int defaultIndex = SearchEngineUtils.defaultIndex;
                // No bounds are applied: a state of 1.0 with delta 0.25 becomes 1.25, and repeated
                // deltas keep accumulating.
                mutableState.setValue(Float.valueOf(((Number) mutableState.getValue()).floatValue() + delta));
                return unit;
            case 1:
                z0.p_2 transaction2 = (z0.p_2) obj;
                float delta2 = ((Float) obj2).floatValue();
                transaction2.a();
                int defaultIndex2 = SearchEngineUtils.defaultIndex;
                mutableState.setValue(Float.valueOf(((Number) mutableState.getValue()).floatValue() + delta2));
                return unit;
            case 2:
                int from = ((Integer) obj).intValue();
                int to = ((Integer) obj2).intValue();
                q5.j_2.f("$list", mutableState);
                ArrayList list = b5.o_2.P0((Collection) mutableState.getValue());
                // remove runs first, so to indexes the shortened list: from 0 to 2 turns [a,b,c,d]
                // into [b,c,a,d]; an index outside the list throws IndexOutOfBoundsException.
                list.add(to, list.remove(from));
                mutableState.setValue(list);
                return unit;
            case 3:
                int from2 = ((Integer) obj).intValue();
                int to2 = ((Integer) obj2).intValue();
                q5.j_2.f("$list", mutableState);
                ArrayList list2 = b5.o_2.P0((Collection) mutableState.getValue());
                list2.add(to2, list2.remove(from2));
                mutableState.setValue(list2);
                return unit;
            default:
                int from3 = ((Integer) obj).intValue();
                int to3 = ((Integer) obj2).intValue();
                q5.j_2.f("$list", mutableState);
                ArrayList list3 = b5.o_2.P0((Collection) mutableState.getValue());
                list3.add(to3, list3.remove(from3));
                mutableState.setValue(list3);
                return unit;
        }
    }
}
