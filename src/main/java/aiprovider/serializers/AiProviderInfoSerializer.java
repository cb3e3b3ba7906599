/*
 * Converts AiProviderInfo to and from any kotlinx.serialization format as a structure of seven
 * indexed elements: id, name, apiType, baseUrl, apiKey, models and selectedModel. The static block
 * builds the one descriptor, with names and optional flags, that both directions use. Decoding
 * reads elements in whatever order the input gives, records which ones appeared in a bitmask, and
 * hands the values and mask to the AiProviderInfo constructor. Encoding always writes name,
 * apiType and baseUrl. It writes the optional elements only when the format asks for defaults or
 * when the value differs from its default.
 */
package aiprovider.serializers;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.UUID;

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

/**
 * Stateless singleton, so one INSTANCE serves every call.
 */
public final class AiProviderInfoSerializer implements GeneratedSerializer {
    /**
     * Assigned in the static block before the descriptor is built, because the descriptor
     * constructor takes the serializer itself.
     */
    public static final AiProviderInfoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Only slots 2 (apiType) and 5 (models) are read here; every other element is a plain
        // string.
        KSerializer[] kSerializerArr = AiProviderInfo.childSerializers;
        boolean z7 = true;
        // Bitmask of the elements that were present in the input
        int i8 = 0;
        String str = null;
        String str2 = null;
        // Each local stays null when its element is missing from the input, and the matching bit
        // in i8 stays clear.
        ApiType apiType = null;
        String str3 = null;
        String str4 = null;
        List list = null;
        String str5 = null;
        while (z7) {
            // Returns -1 once the structure has no more elements, which ends the loop.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    z7 = false;
                    break;
                case 0:
                    i8 |= 1;
                    str = beginStructure.decodeStringElement(descriptor2, 0);
                    break;
                case 1:
                    str5 = beginStructure.decodeStringElement(descriptor2, 1);
                    i8 |= 2;
                    break;
                case 2:
                    i8 |= 4;
                    // The earlier apiType is passed as the old value, so a repeated key is decoded
                    // against the previous result.
                    apiType = beginStructure.decodeSerializableElement(descriptor2, 2, kSerializerArr[2], apiType);
                    break;
                case 3:
                    str4 = beginStructure.decodeStringElement(descriptor2, 3);
                    i8 |= 8;
                    break;
                case 4:
                    i8 |= 16;
                    str2 = beginStructure.decodeStringElement(descriptor2, 4);
                    break;
                case 5:
                    i8 |= 32;
                    list = beginStructure.decodeSerializableElement(descriptor2, 5, kSerializerArr[5], list);
                    break;
                case 6:
                    str3 = beginStructure.decodeStringElement(descriptor2, 6);
                    i8 |= 64;
                    break;
                default:
                    // Any index outside 0..6 means the descriptor and input disagree, so decoding
                    // stops with an exception.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Arguments follow element order, not local-name order: str5 is name (bit 2), str4 is
        // baseUrl (bit 8), str2 is apiKey (bit 16) and str3 is selectedModel (bit 64). Input
        // holding only name, apiType and baseUrl gives i8 = 2|4|8 = 14.
        return new AiProviderInfo(i8, str, str5, apiType, str4, str2, list, str3);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        AiProviderInfo aiProviderInfo = (AiProviderInfo) obj;
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        AiProviderInfoCompanion companion = AiProviderInfo.Companion;
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(descriptor2, 0);
        String str = aiProviderInfo.id;
        if (shouldEncodeElementDefault || !Intrinsics.areEqual(str, UUID.randomUUID().toString())) {
            beginStructure.encodeStringElement(descriptor2, 0, str);
        }
        // Elements 1 to 3 are required, so they are written unconditionally.
        beginStructure.encodeStringElement(descriptor2, 1, aiProviderInfo.name);
        KSerializer[] kSerializerArr = AiProviderInfo.childSerializers;
        beginStructure.encodeSerializableElement(descriptor2, 2, kSerializerArr[2], aiProviderInfo.apiType);
        beginStructure.encodeStringElement(descriptor2, 3, aiProviderInfo.baseUrl);
        String str2 = "";
        // An empty apiKey is left out unless the format forces defaults.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || !Intrinsics.areEqual(aiProviderInfo.apiKey, "")) {
            beginStructure.encodeStringElement(descriptor2, 4, aiProviderInfo.apiKey);
        }
        List list = aiProviderInfo.models;
        // Models are left out when the list equals the empty list.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 5) || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor2, 5, kSerializerArr[5], list);
        }
        // For example, with models ["a","b"], a selectedModel of "a" is omitted and "b" is
        // written. Empty models with selectedModel "" is omitted.
        if (!beginStructure.shouldEncodeElementDefault(descriptor2, 6)) {
            // The default selected model is the first model, or "" when there are none
            String firstOrNull = CollectionsKt.firstOrNull((List<? extends String>) list);
            if (firstOrNull != null) {
                str2 = firstOrNull;
            }
            if (Intrinsics.areEqual(aiProviderInfo.selectedModel, str2)) {
                // The structure is closed before the early return so the encoder stays balanced.
                beginStructure.endStructure(descriptor2);
                return;
            }
        }
        beginStructure.encodeStringElement(descriptor2, 6, aiProviderInfo.selectedModel);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // AiProviderInfo has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Array order must match the descriptor indices 0..6, so slots 2 and 5 come from
        // AiProviderInfo's own serializers.
        KSerializer[] kSerializerArr = AiProviderInfo.childSerializers;
        KSerializer kSerializer = kSerializerArr[2];
        KSerializer kSerializer2 = kSerializerArr[5];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, kSerializer, stringSerializer, stringSerializer, kSerializer2, stringSerializer};
    }

    static {
        AiProviderInfoSerializer aiProviderInfoSerializer = new AiProviderInfoSerializer();
        INSTANCE = aiProviderInfoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("info.syvara.einkbro.preference.AiProviderInfo", aiProviderInfoSerializer, 7);
        // A true flag marks an element that may be missing from input; name, apiType and baseUrl
        // are required.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("apiType", false);
        pluginGeneratedSerialDescriptor.addElement("baseUrl", false);
        pluginGeneratedSerialDescriptor.addElement("apiKey", true);
        pluginGeneratedSerialDescriptor.addElement("models", true);
        pluginGeneratedSerialDescriptor.addElement("selectedModel", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
