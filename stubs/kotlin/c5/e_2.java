package c5;

import java.util.Map;

/**
 * Stand-in for kotlin-stdlib's map builder (whose slots are private to it) under R8's name, with the
 * members that app/ui/tags TaggedViewIterator reads: j is the presence array (a slot's index, or -1
 * once its entry is removed), m the number of slots used, o the modification count; c() refuses a
 * read-only builder and l(i) removes the entry in slot i. The entries stay in the map it is made
 * from, which does the removing.
 */
public final class e_2 {
    public int[] j;
    public int m;
    public int o;
    private final Object[] keys;
    private final Map<Object, Object> map;
    private final boolean readOnly;

    public e_2(Map<Object, Object> map, boolean readOnly) {
        this.map = map;
        this.readOnly = readOnly;
        this.keys = map.keySet().toArray();
        this.m = this.keys.length;
        this.j = new int[this.m];
        for (int i = 0; i < this.m; i++) {
            this.j[i] = i;
        }
    }

    public void c() {
        if (this.readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public void l(int i) {
        this.map.remove(this.keys[i]);
        this.keys[i] = null;
        this.j[i] = -1;
        this.o++;
    }
}
