package app.runtime.collection;

/** The empty ThreadMap (Compose runtime's emptyThreadMap) under the descriptive name app/storage TitleUpdater uses. */
public final class ThreadMapDefaults {
    public static final ThreadMap empty = new ThreadMap(new long[0], new Object[0]);

    private ThreadMapDefaults() {
    }
}
