/*
 * Bundles the activity, the browser state and the external search view model into one object; the
 * constructor passes the state and model to Intrinsics.f with their names, then stores all three.
 */
package app.browser;

import app.reader.SearchViewModel;
import app.reader.ui2.BrowserState;
import q5.Intrinsics;

public final class ExternalSearchHolder {
    public final androidx.fragment.app.FragmentActivity activity;
    public final BrowserState browserState;
    public final SearchViewModel externalSearchModel;

    public ExternalSearchHolder(androidx.fragment.app.FragmentActivity activity, BrowserState browserState, SearchViewModel searchViewModel) {
        Intrinsics.f("state", browserState);
        Intrinsics.f("externalSearchViewModel", searchViewModel);
        this.activity = activity;
        this.browserState = browserState;
        this.externalSearchModel = searchViewModel;
    }
}
