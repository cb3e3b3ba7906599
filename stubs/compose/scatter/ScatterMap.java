package scatter;

/**
 * androidx.collection's MutableScatterMap (which Compose's animatedContent keeps its per-state
 * content in) under the descriptive name app/util2 ArchiveViewUtil.2 uses: a hash map of keys to
 * values whose entry count the caller reads as the field size.
 */
public final class ScatterMap<K, V> {
    private final java.util.HashMap<K, V> entries = new java.util.HashMap<>();
    public int size;

    public V get(K key) {
        return entries.get(key);
    }

    public boolean containsKey(K key) {
        return entries.containsKey(key);
    }

    public void put(K key, V value) {
        entries.put(key, value);
        size = entries.size();
    }

    public void clear() {
        entries.clear();
        size = 0;
    }
}
