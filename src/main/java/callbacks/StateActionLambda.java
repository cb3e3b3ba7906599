package callbacks;

import app.browser.SearchStyleConfig;

/**
 * The address bar's clear icon (OmniboxUiKt.SearchBarLayout, kind 2, the only one a file makes):
 * the query is emptied and the empty text reported to the field's text change handler.
 */
public final class StateActionLambda implements p5.a_2 {
    public final U.d0_2 state;
    public final int kind;
    public final SearchStyleConfig onTextChange;

    public StateActionLambda(U.d0_2 state, int kind, SearchStyleConfig onTextChange) {
        this.state = state;
        this.kind = kind;
        this.onTextChange = onTextChange;
    }

    @Override
    public Object d() {
        state.setValue(new U0.z(4, 0L, ""));
        onTextChange.search("");
        return a5.y_2.a;
    }
}
