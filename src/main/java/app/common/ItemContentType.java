package app.common;

import java.util.List;

/**
 * The content type of a lazy list row at an index, as Compose's items(list) leaves it: kind 9 (the
 * table of contents) gives every row the same type, null.
 */
public final class ItemContentType implements app.emulator.callbacks.Function1 {
    public final int kind;
    public final List items;

    public ItemContentType(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object k(Object index) {
        return null;
    }
}
