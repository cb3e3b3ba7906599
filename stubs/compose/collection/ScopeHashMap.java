package collection;

/**
 * androidx.collection 1.4's MutableScatterMap (the map of Compose's ScopeMap) under the descriptive
 * name app/host UiListenerManager.2 uses, with the fields and slot calls it makes
 * (app.collection.scatter.ScatterSlots; keys holds the slots' keys).
 */
public class ScopeHashMap<K, V> extends app.collection.scatter.ScatterSlots {
    public Object[] keys = app.collection.internal.EmptyArrays.objects;

    public ScopeHashMap() {
        initialize(6);
    }

    @Override
    protected void allocateKeys(int capacity) {
        keys = new Object[capacity];
    }

    @Override
    protected Object keyAt(int slot) {
        return keys[slot];
    }

    @Override
    protected void setKeyAt(int slot, Object key) {
        keys[slot] = key;
    }

    @SuppressWarnings("unchecked")
    public V get(K key) {
        return (V) getValue(key);
    }

    @SuppressWarnings("unchecked")
    public V remove(K key) {
        return (V) removeKey(key);
    }
}
