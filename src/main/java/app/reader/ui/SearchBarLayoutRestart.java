package app.reader.ui;

import app.browser.ClickCallback;
import app.browser.SearchStyleConfig;

/** The restart block of OmniboxUiKt.SearchBarLayout, composing it again with its arguments. */
public final class SearchBarLayoutRestart implements p5.e_2 {
    private final l0.n_2 focusRequester;
    private final int bottomBarId, changed, changed1;
    private final U.d0_2 state;
    private final SearchStyleConfig onMore, onClose;
    private final ClickCallback onCancel;
    private final String searchEngineId, searchEngineName, searchEngineIcon;
    private final boolean smallIcon;
    private final p5.a_2 onEngineClick;

    public SearchBarLayoutRestart(l0.n_2 focusRequester, int bottomBarId, U.d0_2 state, SearchStyleConfig onMore,
            SearchStyleConfig onClose, ClickCallback onCancel, String searchEngineId, String searchEngineName,
            boolean smallIcon, String searchEngineIcon, p5.a_2 onEngineClick, int changed, int changed1) {
        this.focusRequester = focusRequester;
        this.bottomBarId = bottomBarId;
        this.state = state;
        this.onMore = onMore;
        this.onClose = onClose;
        this.onCancel = onCancel;
        this.searchEngineId = searchEngineId;
        this.searchEngineName = searchEngineName;
        this.smallIcon = smallIcon;
        this.searchEngineIcon = searchEngineIcon;
        this.onEngineClick = onEngineClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object h(Object composer, Object flags) {
        OmniboxUiKt.SearchBarLayout(focusRequester, bottomBarId, state, onMore, onClose, onCancel, searchEngineId,
                searchEngineName, smallIcon, searchEngineIcon, onEngineClick, (U.p_2) composer, U.d_2.Y(changed | 1),
                U.d_2.Y(changed1));
        return a5.y_2.a;
    }
}
