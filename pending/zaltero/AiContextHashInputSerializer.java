package zaltero;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AiContextHashInputSerializer implements N5.C_2 {

    public static final AiContextHashInputSerializer INSTANCE = new AiContextHashInputSerializer();
    public static final N5.d0_2 descriptor;

    static {
        // Seven names, all required, in the order that fixes each field's index below.
        N5.d0_2 desc = new N5.d0_2("info.syvara.einkbro.zaltero.AiContextHashInput", INSTANCE, 7);
        desc.m("schemaVersion", false);
        desc.m("toolRegistryVersion", false);
        desc.m("sessionId", false);
        desc.m("navigationId", false);
        desc.m("contextVersion", false);
        desc.m("domRevision", false);
        desc.m("pageSummary", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        N5.p0_2 stringSerializer = N5.p0_2.a;
        // Slots line up with indices 0 to 6: four strings, two longs via N5.O.a, then the nested
        // page summary.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, N5.O.a, N5.O.a, AiPageSummarySerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        N5.d0_2 desc = descriptor;
        M5.a_2 input = decoder.a(desc);
        String schemaVersion = null;
        String toolRegistryVersion = null;
        String sessionId = null;
        String navigationId = null;
        AiPageSummary aiPageSummary = null;
        long contextVersion = 0;
        long domRevision = 0;
        boolean reading = true;
        // one bit per field that was present in the input
        int seenMask = 0;
        while (reading) {
            int index = input.n(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    schemaVersion = input.h(desc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    toolRegistryVersion = input.h(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    sessionId = input.h(desc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    navigationId = input.h(desc, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    contextVersion = input.o(desc, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    domRevision = input.o(desc, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    // The summary decoded so far is passed back in if index 6 repeats.
                    aiPageSummary = (AiPageSummary) input.t(desc, 6, AiPageSummarySerializer.INSTANCE, aiPageSummary);
                    seenMask |= 64;
                    break;
                // Indices outside 0 to 6, other than -1, abort decoding.
                default:
                    throw new J5.j_2(index);
            }
        }
        input.p(desc);
        // With all seven fields present, seenMask is 127 (1+2+4+8+16+32+64).
        return new AiContextHashInput(seenMask, schemaVersion, toolRegistryVersion, sessionId, navigationId, contextVersion, domRevision, aiPageSummary);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        q5.j_2.f("value", obj);
        N5.d0_2 desc = descriptor;
        P5.o_2 output = encoder.a(desc);
        // Every field is written each time in descriptor order, with no default skipping, so equal
        // inputs always produce the same sequence of writes.
        output.x(desc, 0, ((AiContextHashInput) obj).schemaVersion);
        output.x(desc, 1, ((AiContextHashInput) obj).toolRegistryVersion);
        output.x(desc, 2, ((AiContextHashInput) obj).sessionId);
        output.x(desc, 3, ((AiContextHashInput) obj).navigationId);
        output.u(desc, 4, ((AiContextHashInput) obj).contextVersion);
        output.u(desc, 5, ((AiContextHashInput) obj).domRevision);
        // The nested summary goes through the same AiPageSummarySerializer instance that decoding
        // uses.
        output.w(desc, 6, AiPageSummarySerializer.INSTANCE, ((AiContextHashInput) obj).pageSummary);
        output.y(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return N5.b0_2.b;
    }
}
