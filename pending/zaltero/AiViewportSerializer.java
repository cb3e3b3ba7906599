package zaltero;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AiViewportSerializer implements N5.C_2 {

    public static final AiViewportSerializer INSTANCE = new AiViewportSerializer();
    public static final N5.d0_2 descriptor;

    static {
        // Four optional int fields. Index 0 to 3 follows the registration order below.
        N5.d0_2 desc = new N5.d0_2("info.syvara.einkbro.zaltero.AiViewport", INSTANCE, 4);
        desc.m("width", true);
        desc.m("height", true);
        desc.m("scrollX", true);
        desc.m("scrollY", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        N5.J_2 intSerializer = N5.J_2.a;
        // One int serializer for each of the four indices, in order.
        return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        N5.d0_2 desc = descriptor;
        M5.a_2 input = decoder.a(desc);
        int width = 0;
        int height = 0;
        int scrollX = 0;
        int scrollY = 0;
        boolean reading = true;
        // one bit per field that was present in the input
        int seenMask = 0;
        while (reading) {
            int index = input.n(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // Any index outside 0 to 3, other than -1, aborts decoding.
                                throw new J5.j_2(index);
                            }
                            scrollY = input.v(desc, 3);
                            seenMask |= 8;
                        } else {
                            scrollX = input.v(desc, 2);
                            seenMask |= 4;
                        }
                    } else {
                        height = input.v(desc, 1);
                        seenMask |= 2;
                    }
                } else {
                    width = input.v(desc, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        input.p(desc);
        // Absent fields are passed as 0, with their bit clear in seenMask.
        return new AiViewport(seenMask, width, height, scrollX, scrollY);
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
        // a field still at its default is written only when the output asks for defaults
        boolean forceWidth = output.z(desc);
        int width = ((AiViewport) obj).width;
        // Zero is the skipped value here, so a width of 0 is left out unless defaults are forced.
        if (forceWidth || width != 0) {
            // Note the argument order: the index comes first, then the value, then the descriptor,
            // unlike the string writers elsewhere.
            output.t(0, width, desc);
        }
        boolean forceHeight = output.z(desc);
        int height = ((AiViewport) obj).height;
        if (forceHeight || height != 0) {
            output.t(1, height, desc);
        }
        boolean forceScrollX = output.z(desc);
        int scrollX = ((AiViewport) obj).scrollX;
        // Scroll offsets of 0 are dropped too; negative offsets are nonzero and always written.
        if (forceScrollX || scrollX != 0) {
            output.t(2, scrollX, desc);
        }
        boolean forceScrollY = output.z(desc);
        int scrollY = ((AiViewport) obj).scrollY;
        if (forceScrollY || scrollY != 0) {
            output.t(3, scrollY, desc);
        }
        output.y(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return N5.b0_2.b;
    }
}
