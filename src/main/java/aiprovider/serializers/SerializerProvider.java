package aiprovider.serializers;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

/**
 *  Hands out the lazily created serializer.
 */
public final class SerializerProvider {

    /**
     * Returns the value held by SerializerRegistry.serializerLazy, cast to KSerializer.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) SerializerRegistry.serializerLazy).getValue();
    }
}
