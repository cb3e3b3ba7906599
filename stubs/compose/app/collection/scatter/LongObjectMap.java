package app.collection.scatter;

/**
 * androidx.collection 1.4's MutableLongObjectMap under the descriptive name app/storage TitleUpdater
 * uses, with the fields it walks (ScatterSlots; keys holds the slots' keys).
 */
public class LongObjectMap extends ScatterSlots {
    public long[] keys = LongArrays.EMPTY;

    @Override
    protected void allocateKeys(int capacity) {
        keys = new long[capacity];
    }

    @Override
    protected Object keyAt(int slot) {
        return keys[slot];
    }

    @Override
    protected void setKeyAt(int slot, Object key) {
        keys[slot] = key == null ? 0L : (Long) key;
    }

    public Object get(long key) {
        return getValue(key);
    }

    public void put(long key, Object value) {
        putValue(key, value);
    }
}
