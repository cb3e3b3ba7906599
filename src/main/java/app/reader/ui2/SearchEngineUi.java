package app.reader.ui2;

import search.PageType;

/**
 * A built-in engine as the search engine screen lists it (SearchEngineScreens.engines): its type and
 * the name shown. The badge text, its colours and sizes the list gives are read by no file.
 */
public final class SearchEngineUi {
    public final PageType engine;
    public final String name;

    public SearchEngineUi(PageType engine, String name, String badge, long badgeColor, long background, int badgeTop, int badgeSize, int defaults) {
        this.engine = engine;
        this.name = name;
    }
}
