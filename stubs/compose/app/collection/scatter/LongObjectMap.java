package app.collection.scatter;

import java.util.Arrays;

/**
 * androidx.collection 1.4's MutableLongObjectMap under the descriptive name app/storage TitleUpdater
 * uses, with the fields it walks: metadata holds one byte a slot (0x80 empty, 0xFF the sentinel after
 * the last slot, else the low seven bits of the key's hash), keys and values the slots. Slots are
 * searched in order from the key's hash, not group by group; the layout is the library's.
 */
public class LongObjectMap {
    public long[] metadata = ScatterMaps.EMPTY_GROUP;
    public long[] keys = LongArrays.EMPTY;
    public Object[] values = app.collection.internal.EmptyArrays.objects;
    public int capacity;
    public int size;
    public int growthLimit;

    public void initialize(int count) {
        capacity = ScatterMaps.normalizeCapacity(count);
        metadata = new long[(capacity + 15) / 8];
        Arrays.fill(metadata, 0x8080808080808080L);
        setByte(capacity, ScatterMaps.SENTINEL);
        keys = new long[capacity];
        values = new Object[capacity];
        size = 0;
        growthLimit = ScatterMaps.loadedCapacity(capacity);
    }

    private long byteAt(int slot) {
        return metadata[slot >> 3] >>> ((slot & 7) << 3) & 0xFF;
    }

    private void setByte(int slot, long value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = metadata[slot >> 3] & ~(0xFFL << shift) | value << shift;
    }

    private static int hash(long key) {
        int h = Long.hashCode(key) * 0xCC9E2D51;
        return h ^ h << 16;
    }

    private int find(long key) {
        for (int i = 0, start = (hash(key) >>> 7) % Math.max(capacity, 1); i < capacity; i++) {
            int slot = (start + i) % capacity;
            long b = byteAt(slot);
            if (b == ScatterMaps.EMPTY) return -1;
            if (b < 0x80 && keys[slot] == key) return slot;
        }
        return -1;
    }

    public Object get(long key) {
        int slot = find(key);
        return slot < 0 ? null : values[slot];
    }

    public void put(long key, Object value) {
        int slot = find(key);
        if (slot < 0) {
            if (growthLimit == 0) grow();
            int start = (hash(key) >>> 7) % capacity;
            slot = start;
            while (byteAt(slot) < 0x80) slot = (slot + 1) % capacity;
            setByte(slot, hash(key) & 0x7F);
            keys[slot] = key;
            size++;
            growthLimit--;
        }
        values[slot] = value;
    }

    private void grow() {
        long[] oldMetadata = metadata;
        long[] oldKeys = keys;
        Object[] oldValues = values;
        int oldCapacity = capacity;
        initialize(oldCapacity == 0 ? 7 : oldCapacity * 2 + 1);
        for (int slot = 0; slot < oldCapacity; slot++) {
            if ((oldMetadata[slot >> 3] >>> ((slot & 7) << 3) & 0xFF) < 0x80) put(oldKeys[slot], oldValues[slot]);
        }
    }
}
