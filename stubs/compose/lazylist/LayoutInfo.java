package lazylist;

/** The reorderable list library's LazyCollectionState (what its list state reads the layout from) under the descriptive name app/reader/ui MultiLambda.2 uses: viewport() is its layout info. */
public interface LayoutInfo {
    app.lazylist.ItemProvider viewport();
}
