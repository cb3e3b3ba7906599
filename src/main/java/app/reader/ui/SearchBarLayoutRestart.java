package app.reader.ui;

import app.browser.ClickCallback;
import app.browser.SearchStyleConfig;

/**
 * The restart block of OmniboxUiKt.SearchBarLayout: SearchFieldLambda under another name, with the
 * same arguments in the same order (its engine button's handler typed as the Factory it takes); it
 * hands on to it.
 */
public final class SearchBarLayoutRestart implements p5.e_2 {
    private final SearchFieldLambda restart;

    public SearchBarLayoutRestart(l0.n_2 focusRequester, int bottomBarId, U.d0_2 state, SearchStyleConfig onMore,
            SearchStyleConfig onClose, ClickCallback onCancel, String searchEngineId, String searchEngineName,
            boolean smallIcon, String searchEngineIcon, p5.a_2 onEngineClick, int changed, int changed1) {
        this.restart = new SearchFieldLambda(focusRequester, bottomBarId, state, onMore, onClose, onCancel, searchEngineId,
                searchEngineName, smallIcon, searchEngineIcon, onEngineClick::d, changed, changed1);
    }

    @Override
    public Object h(Object composer, Object flags) {
        return restart.applyPair(composer, flags);
    }
}
