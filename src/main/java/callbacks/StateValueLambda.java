package callbacks;

/**
 * The address bar field's focus callback (OmniboxUiKt.SearchInputField, kind 2): app.download's
 * SwitchLambda kind 2 under another name, with the same arguments in the same order (the text state,
 * the kind, the select-all latch); it hands on to it.
 */
public final class StateValueLambda implements p5.c_2 {
    private final app.download.SwitchLambda callback;

    public StateValueLambda(U.d0_2 state, int kind, U.W_2 focused) {
        this.callback = new app.download.SwitchLambda(state, kind, focused);
    }

    @Override
    public Object k(Object focusState) {
        return callback.apply2(focusState);
    }
}
