package b7;

/**
 * Stand-in for the reorderable list library's ReorderableCollectionItemScope under its R8 name: the
 * scope a reorderable row's content gets, with the list's state (a) and the row's key (b).
 * INSTANCE is the scope app.util2.F_2.c hands its rows, which keeps neither.
 */
public class v_2 implements app.lazylist.ReorderableItemScope {
    public static final v_2 INSTANCE = new v_2(null, null);
    public final app.lazylist.I_2 a;
    public final Object b;

    public v_2(app.lazylist.I_2 state, Object key) {
        this.a = state;
        this.b = key;
    }
}
