/*
 * Adds to a lazy list two sections, primary results then secondary, each made of a header and one
 * row per list element. A header goes in through C.j_2.m only when its list has elements, while n
 * always gets the list's size, which is 0 for an empty list. Both sections share the database,
 * engine id and name, expanded, query, enabled and style. The final 0 or 1 given to
 * IndexedListGetter and ComposableImageItem tells the two sections apart.
 */
package app.reader.ui;

import java.util.List;

import app.browser.SearchStyleConfig;
import app.storage.AppDatabase;

public final class SearchResultsContent2 implements p5.c_2 {
    public final List primaryItems;
    public final List secondaryItems;
    public final String searchEngineName;
    public final boolean enabled;
    public final AppDatabase database;
    public final String searchEngineId;
    public final boolean expanded;
    public final String query;
    public final SearchStyleConfig styleConfig;

    public SearchResultsContent2(List primaryItems, List secondaryItems, String searchEngineName, boolean enabled, AppDatabase database, String searchEngineId, boolean expanded, String query, SearchStyleConfig styleConfig) {
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.searchEngineName = searchEngineName;
        this.enabled = enabled;
        this.database = database;
        this.searchEngineId = searchEngineId;
        this.expanded = expanded;
        this.query = query;
        this.styleConfig = styleConfig;
    }

    @Override
    public final Object k(Object obj) {
        C.j_2 lazyListScope = (C.j_2) obj;
        List primary = this.primaryItems;
        List secondary = this.secondaryItems;
        String engineName = this.searchEngineName;
        q5.j_2.f("$searchEngineName", engineName);
        String engineId = this.searchEngineId;
        q5.j_2.f("$searchEngineId", engineId);
        SearchStyleConfig style = this.styleConfig;
        q5.j_2.f("$this$LazyColumn", lazyListScope);
        // Example: an empty primary list and a secondary list of 3 give no first header, zero
        // primary rows, then the secondary header and 3 rows.
        if (!primary.isEmpty()) {
            C.j_2.m(lazyListScope, null, new c0.b_2(-585241887, new SearchHeaderItem(engineName, this.enabled), true), 3);
        }
        int size = primary.size();
        IndexedListGetter indexedListGetter = new IndexedListGetter(0, primary);
        ComposableImageItem composableImageItem = new ComposableImageItem(primary, this.database, engineId, engineName, this.expanded, this.query, this.enabled, style, 0);
        // Items go in by call order, so the primary header and rows come before anything from the
        // secondary list.
        lazyListScope.n(size, null, indexedListGetter, new c0.b_2(-632812321, composableImageItem, true));
        if (!secondary.isEmpty()) {
            C.j_2.m(lazyListScope, null, new c0.b_2(-1964275368, new SectionHeaderItem(0, this.enabled), true), 3);
        }
        lazyListScope.n(secondary.size(), null, new IndexedListGetter(1, secondary), new c0.b_2(-632812321, new ComposableImageItem(secondary, this.database, engineId, engineName, this.expanded, this.query, this.enabled, style, 1), true));
        return a5.y_2.a;
    }
}
