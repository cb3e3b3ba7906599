/*
 * Adapts a stored label and state into a no-argument Factory call. The state is read inside
 * create(), so each call sees the state's value at that moment, not the value it held at
 * construction.
 */
package app.ui;

import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function3;
import kotlin.Unit;
import q5.Intrinsics;
import app.reader.ui.ValueUpdateLambda;
import runtime.MutableState;

/**
 * Passes a label and the state's current value to {@code onEditText},
 * together with a callback bound to that state.
 */
public final class EditActionLambda implements Factory {
    /**
     * Branch 0 and the default differ only in the parameter name given to the check and in the
     * ValueUpdateLambda index, 27 or 28.
     */
    public final int caseIndex;
    public final Function3 onEditText;
    public final String label;
    public final MutableState state;

    public EditActionLambda(Function3 function3, String str, MutableState mutableState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onEditText = function3;
        this.label = str;
        this.state = mutableState;
    }

    @Override
    public final Object create() {
        switch (this.caseIndex) {
            case 0:
                Function3 function3 = this.onEditText;
                Intrinsics.checkParameter("$onEditText", function3);
                String str = this.label;
                Intrinsics.checkParameter("$cssLabel", str);
                MutableState state = this.state;
                // The cast requires the state to hold a String or null; any other value throws
                // ClassCastException here.
                function3.applyTriple(str, (String) state.getValue(), new ValueUpdateLambda(state, 27));
                return Unit.INSTANCE;
            default:
                Function3 function32 = this.onEditText;
                Intrinsics.checkParameter("$onEditText", function32);
                String str2 = this.label;
                Intrinsics.checkParameter("$jsLabel", str2);
                MutableState state2 = this.state;
                function32.applyTriple(str2, (String) state2.getValue(), new ValueUpdateLambda(state2, 28));
                return Unit.INSTANCE;
        }
    }
}
