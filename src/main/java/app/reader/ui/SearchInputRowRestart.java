package app.reader.ui;

import app.browser.ClickCallback;
import app.browser.SearchStyleConfig;
import app.storage.AppDatabase;

/** The restart block of OmniboxUiKt.SearchInputRow, composing it again with its arguments. */
public final class SearchInputRowRestart implements p5.e_2 {
    private final l0.n_2 focusRequester;
    private final AppDatabase db;
    private final boolean isLoading, isSearching, showDropdown, showClose, showResults;
    private final U.d0_2 searchQueryState, suggestionsState;
    private final String hint, subtitle, speakText;
    private final int menuResId, changed;
    private final p5.a_2 onSearch;
    private final SearchStyleConfig onClose, onSpeak, onForceLoad;
    private final ClickCallback onRecordClick;

    public SearchInputRowRestart(l0.n_2 focusRequester, AppDatabase db, boolean isLoading, boolean isSearching,
            U.d0_2 searchQueryState, U.d0_2 suggestionsState, boolean showDropdown, String hint, String subtitle,
            boolean showClose, String speakText, boolean showResults, int menuResId, p5.a_2 onSearch,
            SearchStyleConfig onClose, SearchStyleConfig onSpeak, ClickCallback onRecordClick, SearchStyleConfig onForceLoad,
            int changed) {
        this.focusRequester = focusRequester;
        this.db = db;
        this.isLoading = isLoading;
        this.isSearching = isSearching;
        this.searchQueryState = searchQueryState;
        this.suggestionsState = suggestionsState;
        this.showDropdown = showDropdown;
        this.hint = hint;
        this.subtitle = subtitle;
        this.showClose = showClose;
        this.speakText = speakText;
        this.showResults = showResults;
        this.menuResId = menuResId;
        this.onSearch = onSearch;
        this.onClose = onClose;
        this.onSpeak = onSpeak;
        this.onRecordClick = onRecordClick;
        this.onForceLoad = onForceLoad;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object flags) {
        OmniboxUiKt.SearchInputRow(focusRequester, db, isLoading, isSearching, searchQueryState, suggestionsState,
                showDropdown, hint, subtitle, showClose, speakText, showResults, menuResId, onSearch, onClose, onSpeak,
                onRecordClick, onForceLoad, (U.p_2) composer, U.d_2.Y(changed | 1));
        return a5.y_2.a;
    }
}
