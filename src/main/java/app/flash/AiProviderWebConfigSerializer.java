/*
 * A kotlinx.serialization serializer that reads and writes ActionItem as a structure of three
 * elements. provider and model are strings, and providers uses ActionItem's third child
 * serializer. The static block builds the single INSTANCE and the shared descriptor. serialize
 * writes the elements in index order. deserialize accepts them in whatever order the decoder
 * gives, records which ones it saw in a bit mask, and passes that mask to ActionItem's
 * constructor.
 */
package app.flash;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class AiProviderWebConfigSerializer implements GeneratedSerializer {
    public static final AiProviderWebConfigSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AiProviderWebConfigSerializer aiProviderWebConfigSerializer = new AiProviderWebConfigSerializer();
        INSTANCE = aiProviderWebConfigSerializer;
        // The descriptor holds three element slots. Their order sets the indices 0, 1 and 2 that
        // serialize and deserialize use, so reordering the addElement calls changes which field
        // each index means.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("info.syvara.einkbro.browser.AiProviderWebConfig", aiProviderWebConfigSerializer, 3);
        // false means the element is not optional, so the descriptor marks all three as required.
        pluginGeneratedSerialDescriptor.addElement("provider", false);
        pluginGeneratedSerialDescriptor.addElement("model", false);
        pluginGeneratedSerialDescriptor.addElement("providers", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // This order must match the descriptor: two string serializers, then the same serializer
        // used for providers in both serialize and deserialize.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, ActionItem.$childSerializers[2]};
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // ActionItem takes no type parameters, so this array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] kSerializerArr = ActionItem.$childSerializers;
        boolean z = true;
        int i = 0;
        String strDecodeStringElement = null;
        String strDecodeStringElement2 = null;
        List list = null;
        while (z) {
            // -1 means the decoder has finished the structure. Any index other than 0, 1 or 2
            // raises UnknownFieldException.
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (iDecodeElementIndex == -1) {
                z = false;
            } else if (iDecodeElementIndex == 0) {
                strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                // Each element sets its own bit: 1 for provider, 2 for model, 4 for providers. If
                // all three were read, the mask is 7.
                i |= 1;
            } else if (iDecodeElementIndex == 1) {
                strDecodeStringElement2 = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                i |= 2;
            } else {
                if (iDecodeElementIndex != 2) {
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                // The list decoded so far is passed as the previous value for this element.
                list = compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, kSerializerArr[2], list);
                i |= 4;
            }
        }
        // The structure is closed only after the loop has consumed every element.
        compositeDecoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Any element that never appeared is passed as null, and its bit in the mask stays clear.
        // For example, if only provider and model were read, the mask is 3.
        return new ActionItem(i, strDecodeStringElement, strDecodeStringElement2, list);
    }

    @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        ActionItem actionItem = (ActionItem) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Elements are written in index order with no presence checks, so all three are always
        // written.
        compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, actionItem.provider);
        compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, actionItem.model);
        compositeEncoderBeginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, ActionItem.$childSerializers[2], actionItem.providers);
        compositeEncoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
