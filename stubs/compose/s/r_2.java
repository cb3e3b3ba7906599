package s;

/**
 * Stand-in for androidx.collection 1.4's MutableIntObjectMap under its R8 name, with the members
 * R8 inlined into the files (app.collection.scatter.ScatterSlots): b the keys, c the values, e(key)
 * get, c(key) the key's slot (one taken for a new key, whose key and value the caller writes).
 */
public class r_2 extends app.collection.scatter.ScatterSlots {
    public int[] b = new int[0];
    public Object[] c = values;

    public r_2() {
        initialize(6);
    }

    @Override
    public void initialize(int count) {
        super.initialize(count);
        c = values;
    }

    @Override
    protected void allocateKeys(int capacity) {
        b = new int[capacity];
    }

    @Override
    protected Object keyAt(int slot) {
        return b[slot];
    }

    @Override
    protected void setKeyAt(int slot, Object key) {
        b[slot] = key == null ? 0 : (Integer) key;
    }

    public Object e(int key) {
        return getValue(key);
    }

    public int c(int key) {
        int slot = findInsertIndex(key);
        return slot < 0 ? ~slot : slot;
    }
}
