package builtins;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Stand-in for kotlinx.serialization's ObjectSerializer (internal to the library) under the name R8
 * gave it: the serializer of a Kotlin object such as kotlin.Unit, handing on to the library's.
 */
public final class ResultSerializer implements KSerializer<Object> {
    private final ObjectSerializer<Object> served;

    public ResultSerializer(String serialName, Object objectInstance) {
        served = new ObjectSerializer<>(serialName, objectInstance);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return served.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        served.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return served.deserialize(decoder);
    }
}
