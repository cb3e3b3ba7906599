package app.reader.ui;

/**
 * Click action of one clear-data option: hands the option's kind of data to onToggleType. index is
 * the lambda's number: 27 the cache, 28 site data, 29 history (ClearDataScreens.ClearDataContent).
 */
public final class IndexedCallback implements p5.a_2 {
    public final int index;
    public final p5.c_2 onToggleType;

    public IndexedCallback(int index, p5.c_2 onToggleType) {
        this.index = index;
        this.onToggleType = onToggleType;
    }

    @Override
    public final Object d() {
        BrowsingDataType type = index == 27 ? BrowsingDataType.Cache
                : index == 28 ? BrowsingDataType.SiteData : BrowsingDataType.History;
        onToggleType.k(type);
        return a5.y_2.a;
    }
}
