/*
 * Stores the ten values a SuggestionList call received. When h runs with a composer, it calls
 * SuggestionList again with those same values.
 */
package app.reader.ui;

import java.util.List;

import app.browser.SearchStyleConfig;
import app.storage.AppDatabase;

/** The restart block of OmniboxUiKt.SuggestionList, composing it again with its arguments. */
public final class SuggestionListRestart implements p5.e_2 {
    private final g0.o_2 modifier;
    private final List recordList;
    private final AppDatabase db;
    private final boolean isSearching, smallIcon;
    private final String searchEngineId, searchEngineName, searchEngineIcon;
    private final SearchStyleConfig onForceLoad;
    /**
     * The caller's changed bitmask, kept so the rerun starts from the same flags.
     */
    private final int changed;

    public SuggestionListRestart(g0.o_2 modifier, List recordList, AppDatabase db, boolean isSearching,
            String searchEngineId, String searchEngineName, boolean smallIcon, String searchEngineIcon,
            SearchStyleConfig onForceLoad, int changed) {
        this.modifier = modifier;
        this.recordList = recordList;
        this.db = db;
        this.isSearching = isSearching;
        this.searchEngineId = searchEngineId;
        this.searchEngineName = searchEngineName;
        this.smallIcon = smallIcon;
        this.searchEngineIcon = searchEngineIcon;
        this.onForceLoad = onForceLoad;
        this.changed = changed;
    }

    /**
     * The second argument (flags) is never read; only the stored changed bits are used.
     */
    @Override
    public Object h(Object composer, Object flags) {
        // The low bit is set before the value goes through U.d_2.Y. For example, a stored 0b100 is
        // passed in as 0b101, and a stored 0b101 stays 0b101.
        OmniboxUiKt.SuggestionList(modifier, recordList, db, isSearching, searchEngineId, searchEngineName, smallIcon,
                searchEngineIcon, onForceLoad, (U.p_2) composer, U.d_2.Y(changed | 1));
        return a5.y_2.a;
    }
}
