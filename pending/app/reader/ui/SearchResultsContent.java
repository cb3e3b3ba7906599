/*
 * Stores a database, search records and query, tab actions, three UI event handlers, a menu page
 * and two plain callbacks, and passes them to SearchEngineUtils.renderSearchResults when h runs. h
 * adds the composer it receives and a mask derived from changed, and computes nothing beyond that
 * mask.
 */
package app.reader.ui;

import app.browser.tabs.TabAction;
import app.browser.tabs.TabScrollAction;
import app.download.UiEventHandler;
import app.storage.AppDatabase;
import java.util.List;

public final class SearchResultsContent implements p5.e_2 {
    /**
     * database is passed on directly from the field with no q5.j_2.f step, unlike records and
     * searchQuery.
     */
    public final AppDatabase database;
    public final List records;
    public final String searchQuery;
    public final TabAction openAction;
    public final TabScrollAction scrollAction;
    public final UiEventHandler openHandler;
    public final UiEventHandler deleteHandler;
    public final UiEventHandler copyHandler;
    public final MenuPage menuPage;
    public final p5.a_2 onClear;
    public final p5.a_2 onBack;
    public final int changed;

    public SearchResultsContent(AppDatabase database, List records, String searchQuery, TabAction openAction, TabScrollAction scrollAction, UiEventHandler openHandler, UiEventHandler deleteHandler, UiEventHandler copyHandler, MenuPage menuPage, p5.a_2 onClear, p5.a_2 onBack, int changed) {
        this.database = database;
        this.records = records;
        this.searchQuery = searchQuery;
        this.openAction = openAction;
        this.scrollAction = scrollAction;
        this.openHandler = openHandler;
        this.deleteHandler = deleteHandler;
        this.copyHandler = copyHandler;
        this.menuPage = menuPage;
        this.onClear = onClear;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object h(Object o, Object o1) {
        // The Integer argument is only cast and dereferenced; its value plays no part in the
        // result.
        U.p_2 composer = (U.p_2) o;
        ((Integer) o1).getClass();
        List records = this.records;
        q5.j_2.f("$records", records);
        String searchQuery = this.searchQuery;
        q5.j_2.f("$searchQuery", searchQuery);
        TabAction openAction = this.openAction;
        TabScrollAction scrollAction = this.scrollAction;
        UiEventHandler openHandler = this.openHandler;
        UiEventHandler deleteHandler = this.deleteHandler;
        UiEventHandler copyHandler = this.copyHandler;
        MenuPage menuPage = this.menuPage;
        // bit 0 forces the restarted call to recompose
        int changedFlags = U.d_2.Y(this.changed | 1);
        p5.a_2 onClear = this.onClear;
        p5.a_2 onBack = this.onBack;
        // The argument order must match renderSearchResults exactly: database, then records and
        // query, the actions, the handlers, the menu page, onClear and onBack, and finally the
        // composer and mask.
        SearchEngineUtils.renderSearchResults(this.database, records, searchQuery, openAction, scrollAction, openHandler, deleteHandler, copyHandler, menuPage, onClear, onBack, composer, changedFlags);
        return a5.y_2.a;
    }
}
