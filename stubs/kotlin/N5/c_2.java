package N5;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Stand-in for kotlinx.serialization's list serializer (ArrayListSerializer) under R8's name, which
 * R8 merged with its sibling collection serializers (the number says which; the files use 0, a list).
 */
public final class c_2 extends ForwardingSerializer {
    public c_2(KSerializer elementSerializer, int kind) {
        super(BuiltinSerializersKt.ListSerializer(elementSerializer));
    }
}
