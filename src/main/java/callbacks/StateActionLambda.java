package callbacks;

import app.browser.SearchStyleConfig;

/**
 * The address bar's clear icon (OmniboxUiKt.SearchBarLayout, kind 2): app.download's
 * ClickActionLambda kind 2 under another name, with the same arguments in the same order (the query's
 * state, the kind, the text change handler; the query emptied and "" handed on); it hands on to it.
 */
public final class StateActionLambda implements p5.a_2 {
    private final app.download.ClickActionLambda action;

    public StateActionLambda(U.d0_2 state, int kind, SearchStyleConfig onTextChange) {
        this.action = new app.download.ClickActionLambda(state, kind, onTextChange);
    }

    @Override
    public Object d() {
        return action.create();
    }
}
