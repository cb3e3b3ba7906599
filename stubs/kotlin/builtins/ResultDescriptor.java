package builtins;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

/**
 * Stand-in for kotlinx.serialization's descriptor hash (hashCodeImpl, internal to the library) under
 * the name R8 gave it: the hash of a descriptor's name, element names and kinds, and its type
 * parameters, handed on to the library.
 */
public final class ResultDescriptor {
    private ResultDescriptor() {
    }

    public static int computeHash(SerialDescriptor descriptor, SerialDescriptor[] typeParameters) {
        return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, typeParameters);
    }
}
