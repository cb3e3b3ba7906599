package callbacks;

import app.focus.FocusState;

/**
 * The address bar field's focus callback (OmniboxUiKt.SearchInputField, kind 2, the only one a file
 * makes): when the field loses focus its select-all latch is cleared, so that the next focus selects
 * the whole text again.
 */
public final class StateValueLambda implements p5.c_2 {
    public final U.d0_2 state;
    public final int kind;
    public final U.W_2 focused;

    public StateValueLambda(U.d0_2 state, int kind, U.W_2 focused) {
        this.state = state;
        this.kind = kind;
        this.focused = focused;
    }

    @Override
    public Object k(Object focusState) {
        if (!((FocusState) focusState).isFocused()) {
            focused.setValue(Boolean.FALSE);
        }
        return a5.y_2.a;
    }
}
