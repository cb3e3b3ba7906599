package zaltero;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Reads and writes AiRecipeAction as seven elements. Descriptor order, childSerializers slots and
 * seenMask bits must stay aligned.
 */
public final class AiRecipeActionSerializer implements N5.C_2 {
    public static final AiRecipeActionSerializer INSTANCE;
    public static final N5.d0_2 descriptor;

    static {
        AiRecipeActionSerializer aiRecipeActionSerializer = new AiRecipeActionSerializer();
        INSTANCE = aiRecipeActionSerializer;
        N5.d0_2 pluginGeneratedSerialDescriptor = new N5.d0_2("info.syvara.einkbro.zaltero.QuaralioAiRecipeAction", aiRecipeActionSerializer, 7);
        pluginGeneratedSerialDescriptor.m("actionId", false);
        pluginGeneratedSerialDescriptor.m("type", false);
        pluginGeneratedSerialDescriptor.m("executor", false);
        pluginGeneratedSerialDescriptor.m("phase", false);
        // The elements marked true are the ones AiRecipeAction gives defaults: enabled,
        // requiresConfirmation and config. The four marked false make up the required mask 15.
        pluginGeneratedSerialDescriptor.m("enabled", true);
        pluginGeneratedSerialDescriptor.m("requiresConfirmation", true);
        pluginGeneratedSerialDescriptor.m("config", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        N5.p0_2 stringSerializer = N5.p0_2.a;
        // Slots 4 and 5 serve the two booleans, and slot 6 serves the config object, matching
        // indices 4 to 6.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, N5.f_2.a, N5.f_2.a, O5.t_2.a};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        N5.d0_2 pluginGeneratedSerialDescriptor = descriptor;
        M5.a_2 compositeDecoder = decoder.a(pluginGeneratedSerialDescriptor);
        // Element i sets bit 1 << i. For example, config at index 6 sets 64.
        kotlinx.serialization.json.c_2 config = null;
        String actionId = null;
        String type = null;
        String executor = null;
        String phase = null;
        boolean enabled = false;
        boolean requiresConfirmation = false;
        int seenMask = 0;
        int looping = 1;
        while (looping != 0) {
            int index = compositeDecoder.n(pluginGeneratedSerialDescriptor);
            switch (index) {
                // Clearing looping ends the while loop, whether the switch is left by break here
                // or by continue in the other cases.
                case -1:
                    looping = 0;
                    break;
                case 0:
                    actionId = compositeDecoder.h(pluginGeneratedSerialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    type = compositeDecoder.h(pluginGeneratedSerialDescriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    executor = compositeDecoder.h(pluginGeneratedSerialDescriptor, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    phase = compositeDecoder.h(pluginGeneratedSerialDescriptor, 3);
                    seenMask |= 8;
                    continue;
                case 4:
                    enabled = compositeDecoder.e(pluginGeneratedSerialDescriptor, 4);
                    seenMask |= 16;
                    continue;
                case 5:
                    requiresConfirmation = compositeDecoder.e(pluginGeneratedSerialDescriptor, 5);
                    seenMask |= 32;
                    continue;
                case 6:
                    config = (kotlinx.serialization.json.c_2) compositeDecoder.t(pluginGeneratedSerialDescriptor, 6, O5.t_2.a, config);
                    seenMask |= 64;
                    continue;
                default:
                    // Any index outside 0 to 6 is treated as an error rather than skipped.
                    throw new J5.j_2(index);
            }
        }
        compositeDecoder.p(pluginGeneratedSerialDescriptor);
        return new AiRecipeAction(seenMask, actionId, type, executor, phase, enabled, requiresConfirmation, config);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        AiRecipeAction value = (AiRecipeAction) obj;
        q5.j_2.f("value", value);
        N5.d0_2 pluginGeneratedSerialDescriptor = descriptor;
        P5.o_2 compositeEncoder = encoder.a(pluginGeneratedSerialDescriptor);
        compositeEncoder.x(pluginGeneratedSerialDescriptor, 0, value.actionId);
        compositeEncoder.x(pluginGeneratedSerialDescriptor, 1, value.type);
        compositeEncoder.x(pluginGeneratedSerialDescriptor, 2, value.executor);
        compositeEncoder.x(pluginGeneratedSerialDescriptor, 3, value.phase);
        // optional fields are skipped while they hold their defaults, unless defaults are requested
        if (compositeEncoder.z(pluginGeneratedSerialDescriptor) || !value.enabled) {
            compositeEncoder.q(pluginGeneratedSerialDescriptor, 4, value.enabled);
        }
        // requiresConfirmation defaults to false, so unlike enabled it is written only when true.
        if (compositeEncoder.z(pluginGeneratedSerialDescriptor) || value.requiresConfirmation) {
            compositeEncoder.q(pluginGeneratedSerialDescriptor, 5, value.requiresConfirmation);
        }
        // The config is compared with a fresh copy of the same default the constructor builds when
        // config is absent, so an unchanged config is not written.
        if (compositeEncoder.z(pluginGeneratedSerialDescriptor) || !q5.j_2.a(value.config, new kotlinx.serialization.json.c_2(b5.x_2.g))) {
            compositeEncoder.w(pluginGeneratedSerialDescriptor, 6, O5.t_2.a, value.config);
        }
        compositeEncoder.y(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return N5.b0_2.b;
    }
}
