package collection;

import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterMapKt;

/**
 * Stand-in for androidx.collection's MutableScatterMap under the name app/host's scope map gives it,
 * with the members that R8 inlined from the library into the app's code and that the library keeps
 * internal to Kotlin callers: the control bytes, keys and values of the table (read live, as the
 * table grows), findInsertIndex (a key's slot, or the inverse of the slot it claims for a new key) and
 * removeValueAt. Everything hands on to a served MutableScatterMap.
 */
public class ScopeHashMap<K, V> {
    private final MutableScatterMap<K, V> map;

    public ScopeHashMap() {
        this(ScatterMapKt.DefaultScatterCapacity);
    }

    protected ScopeHashMap(int capacity) {
        map = new MutableScatterMap<>(capacity);
    }

    public V get(K key) {
        return map.get(key);
    }

    public V remove(K key) {
        return map.remove(key);
    }

    public long[] getMetadata() {
        return map.metadata;
    }

    public Object[] getKeys() {
        return map.keys;
    }

    public Object[] getValues() {
        return map.values;
    }

    public int findInsertIndex(K key) {
        return map.findInsertIndex(key);
    }

    public V removeValueAt(int index) {
        return map.removeValueAt(index);
    }
}
