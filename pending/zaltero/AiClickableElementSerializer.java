package zaltero;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AiClickableElementSerializer implements N5.C_2 {

    public static final AiClickableElementSerializer INSTANCE = new AiClickableElementSerializer();
    public static final N5.d0_2 descriptor;

    static {
        // All five names are registered as optional, matching the "" default AiClickableElement
        // gives each absent field.
        N5.d0_2 desc = new N5.d0_2("info.syvara.einkbro.zaltero.AiClickableElement", INSTANCE, 5);
        desc.m("tag", true);
        desc.m("role", true);
        desc.m("name", true);
        desc.m("text", true);
        desc.m("href", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Five string slots, one per descriptor index, in the same order as the names.
        N5.p0_2 stringSerializer = N5.p0_2.a;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        N5.d0_2 desc = descriptor;
        M5.a_2 input = decoder.a(desc);
        String tag = null;
        String role = null;
        String name = null;
        String text = null;
        String href = null;
        boolean reading = true;
        // one bit per field that was present in the input
        int seenMask = 0;
        while (reading) {
            int index = input.n(desc);
            // The nested checks map index -1 to end of input, 0 to 4 to fields in descriptor
            // order, and anything else to an error.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    throw new J5.j_2(index);
                                }
                                href = input.h(desc, 4);
                                seenMask |= 16;
                            } else {
                                text = input.h(desc, 3);
                                seenMask |= 8;
                            }
                        } else {
                            name = input.h(desc, 2);
                            seenMask |= 4;
                        }
                    } else {
                        role = input.h(desc, 1);
                        seenMask |= 2;
                    }
                } else {
                    tag = input.h(desc, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        input.p(desc);
        // Bits left clear here make the constructor store "" rather than the null locals.
        return new AiClickableElement(seenMask, tag, role, name, text, href);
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
        boolean forceTag = output.z(desc);
        String tag = ((AiClickableElement) obj).tag;
        // Skipping "" round-trips only because decoding restores "" for an absent field, so keep
        // both defaults in step.
        if (forceTag || !q5.j_2.a(tag, "")) {
            output.x(desc, 0, tag);
        }
        // The force flag is asked again for each field, once before each write decision.
        boolean forceRole = output.z(desc);
        String role = ((AiClickableElement) obj).role;
        if (forceRole || !q5.j_2.a(role, "")) {
            output.x(desc, 1, role);
        }
        boolean forceName = output.z(desc);
        String name = ((AiClickableElement) obj).name;
        if (forceName || !q5.j_2.a(name, "")) {
            output.x(desc, 2, name);
        }
        boolean forceText = output.z(desc);
        String text = ((AiClickableElement) obj).text;
        if (forceText || !q5.j_2.a(text, "")) {
            output.x(desc, 3, text);
        }
        boolean forceHref = output.z(desc);
        String href = ((AiClickableElement) obj).href;
        if (forceHref || !q5.j_2.a(href, "")) {
            output.x(desc, 4, href);
        }
        output.y(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return N5.b0_2.b;
    }
}
