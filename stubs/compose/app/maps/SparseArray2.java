package app.maps;

/**
 * androidx.collection 1.4's MutableIntObjectMap under the descriptive name app/browser/callbacks
 * ActionRunnable.2's semantics check walks, with its fields (app.collection.scatter.ScatterSlots;
 * keys holds the slots' keys).
 */
public class SparseArray2 extends app.collection.scatter.ScatterSlots {
    public int[] keys = new int[0];

    public SparseArray2() {
        initialize(6);
    }

    @Override
    protected void allocateKeys(int capacity) {
        keys = new int[capacity];
    }

    @Override
    protected Object keyAt(int slot) {
        return keys[slot];
    }

    @Override
    protected void setKeyAt(int slot, Object key) {
        keys[slot] = key == null ? 0 : (Integer) key;
    }

    public Object get(int key) {
        return getValue(key);
    }

    public void put(int key, Object value) {
        putValue(key, value);
    }
}
