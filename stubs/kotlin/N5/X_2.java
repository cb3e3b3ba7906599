package N5;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Stand-in for kotlinx.serialization's NullableSerializer under R8's name: the serializer made
 * nullable, handing on to the one kotlinx.serialization makes.
 */
public final class X_2 extends ForwardingSerializer {
    public X_2(KSerializer serializer) {
        super(BuiltinSerializersKt.getNullable(serializer));
    }
}
