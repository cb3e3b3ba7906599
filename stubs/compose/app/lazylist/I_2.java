package app.lazylist;

/**
 * Stand-in for the reorderable list library's ReorderableLazyCollectionState (what its list state,
 * Q, and grid state, M_2, share) under its R8 name: draggingKey is the key of the item being
 * dragged (null while none is), which a drag handle's start (b7.u_2) sets; g(key) is
 * isItemDragging(key) and k isAnyItemDragging, states derived from it. The stand-in does no
 * gestures, so only a handle's start callback moves it.
 */
public abstract class I_2 {
    public final U.d0_2<Object> draggingKey = U.d_2.N(null, U.P.m);
    public final U.Q0_2<Boolean> k = U.d_2.F((p5.a_2) () -> draggingKey.getValue() != null);

    public U.Q0_2<Boolean> g(Object key) {
        return U.d_2.F((p5.a_2) () -> java.util.Objects.equals(draggingKey.getValue(), key));
    }
}
