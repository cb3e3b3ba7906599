package b7;

/**
 * Stand-in for the reorderable list library's ReorderableCollectionItemScope under its R8 name: the
 * scope a reorderable row's content gets, with the list's state (a) and the row's key (b).
 */
public class v_2 implements app.lazylist.ReorderableItemScope {
    public final app.lazylist.I_2 a;
    public final Object b;

    public v_2(app.lazylist.I_2 state, Object key) {
        this.a = state;
        this.b = key;
    }
}
