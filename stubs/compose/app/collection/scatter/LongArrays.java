package app.collection.scatter;

/** androidx.collection's empty long array (EmptyLongArray) under the descriptive name app/storage TitleUpdater uses. */
public final class LongArrays {
    public static final long[] EMPTY = new long[0];

    private LongArrays() {
    }
}
