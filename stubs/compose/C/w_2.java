package C;

/**
 * Stand-in for a lazy list item's position under its R8 name, as a reorderable list hands it to its
 * move callback: a is the item's index, b its key.
 */
public final class w_2 implements E.T_2 {
    public final int a;
    public final Object b;

    public w_2(int index, Object key) {
        this.a = index;
        this.b = key;
    }
}
