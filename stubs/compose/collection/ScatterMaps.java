package collection;

/** androidx.collection 1.4's ScatterMap helpers (app.collection.scatter.ScatterMaps) under the descriptive name app/host UiListenerManager.2 uses: emptyGroup is EMPTY_GROUP. */
public final class ScatterMaps extends app.collection.scatter.ScatterMaps {
    public static final long[] emptyGroup = EMPTY_GROUP;

    private ScatterMaps() {
    }
}
