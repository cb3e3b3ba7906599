package descriptors;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor under the name R8 gave it: the
 * served class, with the descriptors of its type parameters (internal to the library, so Kotlin
 * callers can't read them) open as typeParameters.
 */
public class PolymorphicDescriptor extends PluginGeneratedSerialDescriptor {
    public PolymorphicDescriptor(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final SerialDescriptor[] getTypeParameters() {
        return getTypeParameterDescriptors$kotlinx_serialization_core();
    }
}
