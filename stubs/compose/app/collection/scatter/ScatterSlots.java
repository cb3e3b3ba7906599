package app.collection.scatter;

import java.util.Arrays;
import java.util.Objects;

/**
 * The slot layout androidx.collection 1.4's scatter maps share, which the files walk by their fields:
 * metadata holds one byte a slot (0x80 empty, 0xFE deleted, 0xFF the sentinel after the last slot,
 * else the low seven bits of the key's hash), values the slots' values; the subclasses keep the keys.
 * Slots are searched one by one from the key's hash, not group by group.
 */
public abstract class ScatterSlots {
    private static final long DELETED = 0xFE;
    public long[] metadata = ScatterMaps.EMPTY_GROUP;
    public Object[] values = app.collection.internal.EmptyArrays.objects;
    public int capacity;
    public int size;
    public int growthLimit;

    protected abstract void allocateKeys(int capacity);

    protected abstract Object keyAt(int slot);

    protected abstract void setKeyAt(int slot, Object key);

    public void initialize(int count) {
        capacity = ScatterMaps.normalizeCapacity(count);
        metadata = new long[(capacity + 15) / 8];
        Arrays.fill(metadata, 0x8080808080808080L);
        setByte(capacity, ScatterMaps.SENTINEL);
        allocateKeys(capacity);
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

    private static int hash(Object key) {
        int h = Objects.hashCode(key) * 0xCC9E2D51;
        return h ^ h << 16;
    }

    /** The key's slot, or -1. */
    protected int findSlot(Object key) {
        if (capacity == 0) return -1;
        for (int i = 0, start = (hash(key) >>> 7) % capacity; i < capacity; i++) {
            int slot = (start + i) % capacity;
            long b = byteAt(slot);
            if (b == ScatterMaps.EMPTY) return -1;
            if (b < 0x80 && Objects.equals(keyAt(slot), key)) return slot;
        }
        return -1;
    }

    /** findInsertIndex: the key's slot, or the inverse of a free slot taken for it (the caller writes its key and value). */
    public int findInsertIndex(Object key) {
        int slot = findSlot(key);
        if (slot >= 0) return slot;
        if (growthLimit == 0) grow();
        slot = (hash(key) >>> 7) % capacity;
        while (byteAt(slot) < 0x80) slot = (slot + 1) % capacity;
        if (byteAt(slot) == ScatterMaps.EMPTY) growthLimit--;
        setByte(slot, hash(key) & 0x7F);
        size++;
        return ~slot;
    }

    protected Object getValue(Object key) {
        int slot = findSlot(key);
        return slot < 0 ? null : values[slot];
    }

    protected void putValue(Object key, Object value) {
        int slot = findInsertIndex(key);
        if (slot < 0) {
            slot = ~slot;
            setKeyAt(slot, key);
        }
        values[slot] = value;
    }

    /** removeValueAt(slot): the slot is marked deleted; gives its value. */
    public Object removeValueAt(int slot) {
        Object value = values[slot];
        setByte(slot, DELETED);
        setKeyAt(slot, null);
        values[slot] = null;
        size--;
        return value;
    }

    protected Object removeKey(Object key) {
        int slot = findSlot(key);
        return slot < 0 ? null : removeValueAt(slot);
    }

    public void clear() {
        if (capacity == 0) return;
        Arrays.fill(metadata, 0x8080808080808080L);
        setByte(capacity, ScatterMaps.SENTINEL);
        for (int slot = 0; slot < capacity; slot++) setKeyAt(slot, null);
        Arrays.fill(values, null);
        size = 0;
        growthLimit = ScatterMaps.loadedCapacity(capacity);
    }

    private void grow() {
        int oldCapacity = capacity;
        Object[] oldKeys = new Object[oldCapacity];
        Object[] oldValues = values;
        boolean[] used = new boolean[oldCapacity];
        for (int slot = 0; slot < oldCapacity; slot++) {
            used[slot] = byteAt(slot) < 0x80;
            if (used[slot]) oldKeys[slot] = keyAt(slot);
        }
        initialize(size >= oldCapacity / 2 || oldCapacity == 0 ? Math.max(7, oldCapacity * 2 + 1) : oldCapacity);
        for (int slot = 0; slot < oldCapacity; slot++) {
            if (used[slot]) putValue(oldKeys[slot], oldValues[slot]);
        }
    }
}
