package zaltero;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AiStyleSummarySerializer implements N5.C_2 {

    public static final AiStyleSummarySerializer INSTANCE = new AiStyleSummarySerializer();
    public static final N5.d0_2 descriptor;

    static {
        // All five names are optional. AiStyleSummary fills "" or b5.x_2.g for whichever bit stays
        // clear.
        N5.d0_2 desc = new N5.d0_2("info.syvara.einkbro.zaltero.AiStyleSummary", INSTANCE, 5);
        desc.m("foreground", true);
        desc.m("background", true);
        desc.m("fontFamily", true);
        desc.m("fontSize", true);
        desc.m("cssVariables", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Taken from slot 4 of the shared array, so encoding and decoding use the one map
        // serializer for index 4.
        KSerializer cssVariablesSerializer = AiStyleSummary.cssVariablesSerializers[4];
        N5.p0_2 stringSerializer = N5.p0_2.a;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, cssVariablesSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        N5.d0_2 desc = descriptor;
        M5.a_2 input = decoder.a(desc);
        // Only index 4 of this array is read; the other slots are null.
        KSerializer[] fieldSerializers = AiStyleSummary.cssVariablesSerializers;
        Map map = null;
        String foreground = null;
        String background = null;
        String fontFamily = null;
        String fontSize = null;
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
                                if (index != 4) {
                                    throw new J5.j_2(index);
                                }
                                // The map decoded so far is passed back in, so a repeated index 4
                                // receives the earlier result.
                                map = (Map) input.t(desc, 4, fieldSerializers[4], map);
                                seenMask |= 16;
                            } else {
                                fontSize = input.h(desc, 3);
                                seenMask |= 8;
                            }
                        } else {
                            fontFamily = input.h(desc, 2);
                            seenMask |= 4;
                        }
                    } else {
                        background = input.h(desc, 1);
                        seenMask |= 2;
                    }
                } else {
                    foreground = input.h(desc, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        input.p(desc);
        return new AiStyleSummary(seenMask, foreground, background, fontFamily, fontSize, map);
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
        AiStyleSummaryCompanion companion = AiStyleSummary.Companion;
        // a field still at its default is written only when the output asks for defaults
        boolean forceForeground = output.z(desc);
        String foreground = ((AiStyleSummary) obj).foreground;
        // Strings equal to "" are left out, the same value the mask constructor restores.
        if (forceForeground || !q5.j_2.a(foreground, "")) {
            output.x(desc, 0, foreground);
        }
        boolean forceBackground = output.z(desc);
        String background = ((AiStyleSummary) obj).background;
        if (forceBackground || !q5.j_2.a(background, "")) {
            output.x(desc, 1, background);
        }
        boolean forceFontFamily = output.z(desc);
        String fontFamily = ((AiStyleSummary) obj).fontFamily;
        if (forceFontFamily || !q5.j_2.a(fontFamily, "")) {
            output.x(desc, 2, fontFamily);
        }
        boolean forceFontSize = output.z(desc);
        String fontSize = ((AiStyleSummary) obj).fontSize;
        if (forceFontSize || !q5.j_2.a(fontSize, "")) {
            output.x(desc, 3, fontSize);
        }
        boolean forceCssVariables = output.z(desc);
        Map map = ((AiStyleSummary) obj).cssVariables;
        // The map is compared with b5.x_2.g, the same value AiStyleSummary stores when
        // cssVariables is absent, so leaving it out still decodes to that value.
        if (forceCssVariables || !q5.j_2.a(map, b5.x_2.g)) {
            // Unlike the strings, the map is written with the explicit serializer from slot 4.
            output.w(desc, 4, AiStyleSummary.cssVariablesSerializers[4], map);
        }
        output.y(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return N5.b0_2.b;
    }
}
