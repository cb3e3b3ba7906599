package app.collection.scatter;

import java.util.Arrays;

/**
 * The slot layout androidx.collection 1.4's scatter maps share, which the files walk by their fields:
 * metadata holds one byte a slot (0x80 empty, 0xFF the sentinel after the last slot, else the low
 * seven bits of the key's hash), values the slots' values; the subclasses keep the keys. Slots are
 * searched one by one from the key's hash, not group by group.
 */
public abstract class ScatterSlots {
    public long[] metadata = ScatterMaps.EMPTY_GROUP;
    public Object[] values = app.collection.internal.EmptyArrays.objects;
    public int capacity;
    public int size;
    public int growthLimit;

    protected abstract void allocateKeys(int capacity);

    protected abstract long keyAt(int slot);

    protected abstract void setKeyAt(int slot, long key);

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

    private static int hash(long key) {
        int h = Long.hashCode(key) * 0xCC9E2D51;
        return h ^ h << 16;
    }

    protected int findSlot(long key) {
        if (capacity == 0) return -1;
        for (int i = 0, start = (hash(key) >>> 7) % capacity; i < capacity; i++) {
            int slot = (start + i) % capacity;
            long b = byteAt(slot);
            if (b == ScatterMaps.EMPTY) return -1;
            if (b < 0x80 && keyAt(slot) == key) return slot;
        }
        return -1;
    }

    protected Object getValue(long key) {
        int slot = findSlot(key);
        return slot < 0 ? null : values[slot];
    }

    protected void putValue(long key, Object value) {
        int slot = findSlot(key);
        if (slot < 0) {
            if (growthLimit == 0) grow();
            slot = (hash(key) >>> 7) % capacity;
            while (byteAt(slot) < 0x80) slot = (slot + 1) % capacity;
            setByte(slot, hash(key) & 0x7F);
            setKeyAt(slot, key);
            size++;
            growthLimit--;
        }
        values[slot] = value;
    }

    public void clear() {
        if (capacity == 0) return;
        Arrays.fill(metadata, 0x8080808080808080L);
        setByte(capacity, ScatterMaps.SENTINEL);
        Arrays.fill(values, null);
        size = 0;
        growthLimit = ScatterMaps.loadedCapacity(capacity);
    }

    private void grow() {
        int oldCapacity = capacity;
        long[] oldKeys = new long[oldCapacity];
        Object[] oldValues = values;
        boolean[] used = new boolean[oldCapacity];
        for (int slot = 0; slot < oldCapacity; slot++) {
            used[slot] = byteAt(slot) < 0x80;
            if (used[slot]) oldKeys[slot] = keyAt(slot);
        }
        initialize(oldCapacity == 0 ? 7 : oldCapacity * 2 + 1);
        for (int slot = 0; slot < oldCapacity; slot++) {
            if (used[slot]) putValue(oldKeys[slot], oldValues[slot]);
        }
    }
}
