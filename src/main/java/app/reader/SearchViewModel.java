/*
 * Builds search addresses from the configured engines plus an "external" engine whose pattern is
 * read from preferences. It also tracks the last query and whether a search is running.
 * buildSearchUrl falls back to the stored query and the selected engine, and records the query it
 * used.
 */
package app.reader;

import androidx.lifecycle.ViewModel;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import collections.CollectionUtils2;
import aiprovider.serializers.AppSettings2;
import aiprovider.serializers.SplitSearchItemInfo;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import text.StringUtils;

public final class SearchViewModel extends ViewModel {
    /** The address of the "external" engine, a search address with %s for the text or one the text is put after. */
    public static final String KEY_EXTERNAL_SEARCH = "sp_external_search";
    public final MutableStateFlow searchingState;
    public final StateFlow searching;
    public final ArrayList engines;
    public String query;
    public SplitSearchItemInfo selectedEngine;

    public SearchViewModel(AppSettings2 config) {
        super();
        List list = config.getSearchEngines();
        String externalUrl = config.prefs.getString(KEY_EXTERNAL_SEARCH, "");
        // The external entry is appended last, so engines is never empty and first() below always
        // finds an element.
        this.engines = CollectionUtils2.plus(list, new SplitSearchItemInfo("external", externalUrl));
        this.selectedEngine = (SplitSearchItemInfo) CollectionUtils2.first(this.engines);
        this.query = "";
        this.searchingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.searching = FlowKt.asStateFlow(this.searchingState);
    }

    /**
     * Bit 1 of mask takes the text from query and bit 2 takes the engine from selectedEngine,
     * replacing the matching argument. For example, mask 2 keeps the given text but uses the
     * selected engine.
     */
    public static String buildSearchUrl(SearchViewModel viewModel, String searchText, SplitSearchItemInfo splitSearchItemInfo, int mask) {
        try {
            if ((mask & 1) != 0) {
                searchText = viewModel.query;
            }
            if ((mask & 2) != 0) {
                splitSearchItemInfo = viewModel.selectedEngine;
            }
            // The text actually used becomes the new query, so a later call with bit 1 set repeats
            // it.
            viewModel.query = searchText;
            String str = splitSearchItemInfo.stringPattern;
            // A pattern containing %s gets the text URL-encoded as UTF-8 and substituted, so
            // "q=%s" with "a b" gives "q=a+b". Any other pattern gets the raw text appended, so
            // "q=" gives "q=a b".
            return StringUtils.contains(str, "%s", false) ? String.format(str, Arrays.copyOf(new Object[]{URLEncoder.encode(searchText, "UTF-8")}, 1)) : str.concat(searchText);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** The search address of the text with the selected engine (ActionSendJob). */
    public final String buildSearchUrl(String searchText) {
        return buildSearchUrl(this, searchText, null, 2);
    }

    public final void setSearching(boolean searching) {
        Boolean valueOf = Boolean.valueOf(searching);
        MutableStateFlow state = this.searchingState;
        state.setValue(valueOf);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
