package collection;

/**
 * Stand-in for the MutableScatterMap that Compose's Pending.keyMap groups its key infos in, under the
 * name app/runtime SwitchLambda.2.kt gives it: made with the key infos' count as its capacity, and
 * filled as ScopeHashMap is (findInsertIndex, then keys and values written at the slot), with Object
 * keys (ints, or joined keys).
 */
public final class IntObjectMap extends ScopeHashMap<Object, Object> {
    public IntObjectMap(int capacity) {
        super(capacity);
    }
}
