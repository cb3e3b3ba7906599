package app.reader.ui;

import java.util.List;

import app.browser.SearchStyleConfig;
import app.storage.AppDatabase;

/**
 * The address bar's list (OmniboxUiKt.SuggestionList's LazyColumn): SearchResultsContent2 under
 * another name, with the same nine arguments in the same order; it hands on to it.
 */
public final class SuggestionListContent implements p5.c_2 {
    private final SearchResultsContent2 content;

    public SuggestionListContent(List topSuggestions, List topRecords, String engineName, boolean isSearching,
            AppDatabase db, String engineId, boolean smallIcon, String engineIcon, SearchStyleConfig onChoose) {
        this.content = new SearchResultsContent2(topSuggestions, topRecords, engineName, isSearching, db, engineId,
                smallIcon, engineIcon, onChoose);
    }

    @Override
    public Object k(Object scope) {
        return content.k(scope);
    }
}
