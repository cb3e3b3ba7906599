package app.common;

/** The key of a lazy list row, read from its item: kind 13 keys a table-of-contents row by the entry's hash. */
public final class ItemKeySelector implements app.emulator.callbacks.Function1 {
    public final int kind;

    public ItemKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object k(Object item) {
        return Integer.valueOf(item.hashCode());
    }
}
