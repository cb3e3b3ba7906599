package app.reader.ui;

import app.browser.SearchStyleConfig;

/** The restart block of OmniboxUiKt.SearchInputField, composing it again with its arguments. */
public final class SearchInputFieldRestart implements p5.e_2 {
    private final g0.o_2 modifier;
    private final l0.n_2 focusRequester;
    private final int bottomBarId, changed;
    private final U.d0_2 state;
    private final SearchStyleConfig onMore, onClose;

    public SearchInputFieldRestart(g0.o_2 modifier, l0.n_2 focusRequester, int bottomBarId, U.d0_2 state,
            SearchStyleConfig onMore, SearchStyleConfig onClose, int changed) {
        this.modifier = modifier;
        this.focusRequester = focusRequester;
        this.bottomBarId = bottomBarId;
        this.state = state;
        this.onMore = onMore;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object flags) {
        OmniboxUiKt.SearchInputField(modifier, focusRequester, bottomBarId, state, onMore, onClose, (U.p_2) composer,
                U.d_2.Y(changed | 1));
        return a5.y_2.a;
    }
}
