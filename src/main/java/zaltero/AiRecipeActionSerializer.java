/*
 * Serializes AiRecipeAction with kotlinx.serialization. The static block builds one shared
 * instance and a descriptor of seven named elements, whose positions match childSerializers and
 * the switch in deserialize. deserialize records each element it reads as bit 1 << index in a mask
 * and hands the values and mask to AiRecipeAction's mask constructor, which enforces the required
 * fields and fills defaults. serialize always writes the four strings and writes the other three
 * only when they differ from those defaults or the encoder asks for defaults.
 */
package zaltero;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AiRecipeActionSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final AiRecipeActionSerializer INSTANCE;
    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        AiRecipeActionSerializer aiRecipeActionSerializer = new AiRecipeActionSerializer();
        INSTANCE = aiRecipeActionSerializer;
        // The count 7 matches the seven addElement calls. The true flag marks enabled,
        // requiresConfirmation and config as optional.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("info.syvara.einkbro.zaltero.QuaralioAiRecipeAction", aiRecipeActionSerializer, 7);
        pluginGeneratedSerialDescriptor.addElement("actionId", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("executor", false);
        pluginGeneratedSerialDescriptor.addElement("phase", false);
        pluginGeneratedSerialDescriptor.addElement("enabled", true);
        pluginGeneratedSerialDescriptor.addElement("requiresConfirmation", true);
        pluginGeneratedSerialDescriptor.addElement("config", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.json.JsonObjectSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        kotlinx.serialization.json.JsonObject config = null;
        String actionId = null;
        String type = null;
        String executor = null;
        String phase = null;
        boolean enabled = false;
        boolean requiresConfirmation = false;
        int seenMask = 0;
        int looping = 1;
        while (looping != 0) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (index) {
                case -1:
                    looping = 0;
                    break;
                case 0:
                    actionId = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    type = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    executor = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    phase = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                    seenMask |= 8;
                    continue;
                case 4:
                    enabled = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 4);
                    seenMask |= 16;
                    continue;
                case 5:
                    requiresConfirmation = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 5);
                    seenMask |= 32;
                    continue;
                case 6:
                    config = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 6, kotlinx.serialization.json.JsonObjectSerializer.INSTANCE, config);
                    seenMask |= 64;
                    continue;
                default:
                    // An index outside 0..6 has no field to map to, and decoding stops with
                    // UnknownFieldException.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        // The structure is closed before the object is built, so a missing required field is
        // reported by the constructor only after all input is read.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new AiRecipeAction(seenMask, actionId, type, executor, phase, enabled, requiresConfirmation, config);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        AiRecipeAction value = (AiRecipeAction) obj;
        q5.j_2.f("value", value);
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.actionId);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 1, value.type);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 2, value.executor);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 3, value.phase);
        // optional fields are skipped while they hold their defaults, unless defaults are requested
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || !value.enabled) {
            // For example, enabled true is left out while enabled false is always written.
            // shouldEncodeElementDefault lets the encoder force output of the default as well.
            compositeEncoder.encodeBooleanElement(pluginGeneratedSerialDescriptor, 4, value.enabled);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || value.requiresConfirmation) {
            compositeEncoder.encodeBooleanElement(pluginGeneratedSerialDescriptor, 5, value.requiresConfirmation);
        }
        // config is compared with a freshly built default JsonObject, and an equal config is
        // omitted unless defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || !q5.j_2.a(value.config, new kotlinx.serialization.json.JsonObject(b5.x_2.g))) {
            compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 6, kotlinx.serialization.json.JsonObjectSerializer.INSTANCE, value.config);
        }
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return N5.b0_2.b;
    }
}
