package app.collection.internal;

/** androidx.collection's empty object array (EMPTY_OBJECTS) under the descriptive name app/storage TitleUpdater uses. */
public final class EmptyArrays {
    public static final Object[] objects = new Object[0];

    private EmptyArrays() {
    }
}
