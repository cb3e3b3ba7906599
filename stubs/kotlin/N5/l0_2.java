package N5;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

/**
 * Stand-in for kotlinx.serialization's SerializerCache (internal to the library) under R8's name:
 * c(kClass) is its get, the cached serializer of a class or null.
 */
public interface l0_2 {
    KSerializer<?> c(KClass<?> kClass);
}
