package N5;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Stand-in for kotlinx.serialization's map serializer (LinkedHashMapSerializer) under R8's name, which
 * R8 merged with its sibling map serializers (the number says which; the files use 1, a linked map).
 */
public final class E_2 extends ForwardingSerializer {
    public E_2(KSerializer keySerializer, KSerializer valueSerializer, int kind) {
        super(BuiltinSerializersKt.MapSerializer(keySerializer, valueSerializer));
    }
}
