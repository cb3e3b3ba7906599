/*
 * Treats a null collection the same as an empty one, so callers need no separate null check.
 */
package io.galvafen.utils.util;

import java.util.Collection;

/** Checks on collections. */
public class Collections {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
