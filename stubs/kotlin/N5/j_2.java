package N5;

import kotlinx.serialization.KSerializer;

/**
 * Stand-in for kotlinx.serialization's serializer cache entry (CacheEntry, internal to the library)
 * under R8's name: the serializer found for a class, null too, in a, so that a miss is cached as well.
 */
public final class j_2 {
    public final KSerializer<?> a;

    public j_2(KSerializer<?> a) {
        this.a = a;
    }
}
