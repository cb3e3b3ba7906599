package app.collection.scatter;

/**
 * androidx.collection 1.4's ScatterMap helpers under the descriptive name app/storage TitleUpdater
 * uses: EMPTY_GROUP is the metadata of a map with no slots (all bytes empty, 0x80, but the sentinel,
 * 0xFF), loadedCapacity the entries a capacity holds before the map grows (7/8 of it),
 * unloadedCapacity the capacity that holds a count of entries.
 */
public class ScatterMaps {
    public static final long EMPTY = 0x80L;
    public static final long SENTINEL = 0xFFL;
    public static final long[] EMPTY_GROUP = {0x80808080808080FFL, -1L};

    protected ScatterMaps() {
    }

    public static int loadedCapacity(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    public static int unloadedCapacity(int count) {
        return count == 7 ? count * 8 / 7 : count + (count - 1) / 7;
    }

    /** The capacity (2^n - 1, at least 7) for at least count slots. */
    public static int normalizeCapacity(int count) {
        return count > 0 ? Math.max(7, -1 >>> Integer.numberOfLeadingZeros(count)) : 0;
    }
}
