package zaltero;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AiStoredCssPatchSerializer implements N5.C_2 {

    public static final AiStoredCssPatchSerializer INSTANCE = new AiStoredCssPatchSerializer();
    public static final N5.d0_2 descriptor;

    static {
        // The count 6 matches the six names registered below; a field's index everywhere in this
        // class is its position in that list.
        N5.d0_2 desc = new N5.d0_2("info.syvara.einkbro.zaltero.AiStoredCssPatch", INSTANCE, 6);
        // Each name is registered as not optional, which agrees with AiStoredCssPatch refusing any
        // input that lacks one of them.
        desc.m("pageKey", false);
        desc.m("origin", false);
        desc.m("patchId", false);
        desc.m("css", false);
        desc.m("contentHash", false);
        desc.m("updatedAtEpochMs", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        N5.p0_2 stringSerializer = N5.p0_2.a;
        // The order must follow the descriptor: five string slots, then N5.O.a for the long at
        // index 5.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, N5.O.a};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        N5.d0_2 desc = descriptor;
        M5.a_2 input = decoder.a(desc);
        String pageKey = null;
        String origin = null;
        String patchId = null;
        String css = null;
        String contentHash = null;
        long updatedAtEpochMs = 0;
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
                    pageKey = input.h(desc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    origin = input.h(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    patchId = input.h(desc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    css = input.h(desc, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    contentHash = input.h(desc, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    updatedAtEpochMs = input.o(desc, 5);
                    seenMask |= 32;
                    break;
                // Any index other than -1 and 0 to 5 aborts decoding instead of being skipped.
                default:
                    throw new J5.j_2(index);
            }
        }
        input.p(desc);
        // Absent fields reach the constructor as null or 0 with their bit clear, and construction
        // then does not complete.
        return new AiStoredCssPatch(seenMask, pageKey, origin, patchId, css, contentHash, updatedAtEpochMs);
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
        output.x(desc, 0, ((AiStoredCssPatch) obj).pageKey);
        output.x(desc, 1, ((AiStoredCssPatch) obj).origin);
        output.x(desc, 2, ((AiStoredCssPatch) obj).patchId);
        output.x(desc, 3, ((AiStoredCssPatch) obj).css);
        output.x(desc, 4, ((AiStoredCssPatch) obj).contentHash);
        // updatedAtEpochMs goes through the long writer, matching the long reader at index 5.
        output.u(desc, 5, ((AiStoredCssPatch) obj).updatedAtEpochMs);
        output.y(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return N5.b0_2.b;
    }
}
