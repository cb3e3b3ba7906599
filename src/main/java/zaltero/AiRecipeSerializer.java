/*
 * Serializes AiRecipe with kotlinx.serialization. Its descriptor lists nine elements in field
 * order, three of them optional, and the actions element uses the list serializer stored in
 * AiRecipe.serializers[6]. deserialize reads elements in whatever order the decoder gives and sets
 * bit 1 << index for each. It then passes the values and mask to AiRecipe's mask constructor,
 * which checks the six required fields and fills defaults. serialize mirrors that: required fields
 * are always written, and the optional ones only when they differ from their defaults or the
 * encoder asks for defaults.
 */
package zaltero;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AiRecipeSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final AiRecipeSerializer INSTANCE;
    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        AiRecipeSerializer aiRecipeSerializer = new AiRecipeSerializer();
        INSTANCE = aiRecipeSerializer;
        // Nine elements. The true flag marks schema, schemaVersion and createdBy as optional,
        // matching the bits 1, 2 and 128 that the constructor treats as optional.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("info.syvara.einkbro.zaltero.QuaralioAiRecipe", aiRecipeSerializer, 9);
        pluginDescriptor.addElement("schema", true);
        pluginDescriptor.addElement("schemaVersion", true);
        pluginDescriptor.addElement("recipeId", false);
        pluginDescriptor.addElement("name", false);
        pluginDescriptor.addElement("description", false);
        pluginDescriptor.addElement("scope", false);
        pluginDescriptor.addElement("actions", false);
        pluginDescriptor.addElement("createdBy", true);
        pluginDescriptor.addElement("createdAtEpochMs", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The actions serializer is read from AiRecipe's static array rather than built here, so
        // childSerializers, deserialize and serialize all use the same instance.
        KSerializer actionsSerializer = AiRecipe.serializers[6];
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, kotlinx.serialization.internal.IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, QuaralioAiRecipeScopeSerializer.INSTANCE, actionsSerializer, stringSerializer, kotlinx.serialization.internal.LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        KSerializer[] serializers;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        serializers = AiRecipe.serializers;
        int looping = 1;
        int seenMask = 0;
        String schema = null;
        String recipeId = null;
        String name = null;
        String description = null;
        QuaralioAiRecipeScope scope = null;
        List actions = null;
        String createdBy = null;
        long createdAtEpochMs = 0;
        int schemaVersion = 0;
        while (looping != 0) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (index) {
                case -1:
                    looping = 0;
                    continue;
                case 0:
                    schema = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    schemaVersion = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    recipeId = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    name = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                    seenMask |= 8;
                    continue;
                case 4:
                    description = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                    seenMask |= 16;
                    continue;
                case 5:
                    scope = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 5, QuaralioAiRecipeScopeSerializer.INSTANCE, scope);
                    seenMask |= 32;
                    continue;
                case 6:
                    // actions is decoded with serializers[6], passing the value read so far as the
                    // previous value.
                    actions = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 6, serializers[6], actions);
                    seenMask |= 64;
                    continue;
                case 7:
                    createdBy = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 7);
                    seenMask |= 128;
                    continue;
                case 8:
                    createdAtEpochMs = compositeDecoder.decodeLongElement(pluginGeneratedSerialDescriptor, 8);
                    seenMask |= 256;
                    continue;
                default:
                    // Any index outside 0..8 stops decoding with UnknownFieldException.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // The constructor discards the locals for absent optional fields, such as schemaVersion 0,
        // and uses the missing bit to pick the default instead.
        return new AiRecipe(seenMask, schema, schemaVersion, recipeId, name, description, scope, actions, createdBy, createdAtEpochMs);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        AiRecipe value = (AiRecipe) obj;
        q5.j_2.f("value", value);
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        AiRecipeSerializerCompanion aiRecipeSerializerCompanion = AiRecipe.Companion;
        // fields still holding their defaults are only written when the format asks for defaults
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || !q5.j_2.a(value.schema, "https://browser.vendor.example/schemas/ai-remix-recipe/v1")) {
            compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.schema);
        }
        // For example, schemaVersion 1 is omitted and schemaVersion 2 is written, unless the
        // encoder asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || value.schemaVersion != 1) {
            compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 1, value.schemaVersion);
        }
        // recipeId through actions are required by the decoder, so they are written
        // unconditionally.
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 2, value.recipeId);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 3, value.name);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 4, value.description);
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 5, QuaralioAiRecipeScopeSerializer.INSTANCE, value.scope);
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 6, AiRecipe.serializers[6], value.actions);
        // createdBy is omitted when it equals the default creator string that both AiRecipe
        // constructors use.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7) || !q5.j_2.a(value.createdBy, "vendor-ai-remix")) {
            compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 7, value.createdBy);
        }
        // createdAtEpochMs has no default and is always written last, matching element index 8.
        compositeEncoder.encodeLongElement(pluginGeneratedSerialDescriptor, 8, value.createdAtEpochMs);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return N5.b0_2.b;
    }
}
