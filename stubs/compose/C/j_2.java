package C;

/**
 * Stand-in for Compose's LazyListScope under its R8 name: the items a LazyColumn's content
 * declares (m is item(), o is items(count)); all of them are composed, nothing is virtualised.
 */
public interface j_2 {
    /** item(key, contentType, content): content takes (item scope, composer, changed). */
    void item(Object key, Object contentType, Object content);

    /** items(count, key, contentType, itemContent): itemContent takes (item scope, index, composer, changed). */
    void items(int count, Object key, Object contentType, Object itemContent);

    /** items(count, key, contentType, itemContent) under R8's name */
    default void n(int count, Object key, Object contentType, Object itemContent) {
        items(count, key, contentType, itemContent);
    }

    /** item$default */
    static void m(j_2 scope, Object key, Object content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }

    /** items$default */
    static void o(j_2 scope, int count, Object key, Object itemContent, int mask) {
        scope.items(count, (mask & 2) != 0 ? null : key, null, itemContent);
    }
}
