/*
 * Converts AiStyleSummary to and from kotlinx.serialization formats as four optional string
 * elements and an optional CSS-variable map at index 4. The map's serializer lives in
 * AiStyleSummary's static array and is read from slot 4 for describing, reading and writing, so
 * all three agree. Writing skips any field equal to its default, the empty string or b5.x_2.g,
 * unless the output asks for defaults. Reading records which elements arrived in a bit mask and
 * lets AiStyleSummary's mask-taking constructor fill the rest with those defaults.
 */
package zaltero;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AiStyleSummarySerializer implements kotlinx.serialization.internal.GeneratedSerializer {

    public static final AiStyleSummarySerializer INSTANCE = new AiStyleSummarySerializer();
    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor desc = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("info.syvara.einkbro.zaltero.AiStyleSummary", INSTANCE, 5);
        desc.addElement("foreground", true);
        desc.addElement("background", true);
        desc.addElement("fontFamily", true);
        desc.addElement("fontSize", true);
        // Every element is optional, which lets formats omit the fields the serializer skipped as
        // defaults.
        desc.addElement("cssVariables", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Taken from the static array rather than built anew, so the descriptor's child matches
        // the serializer that deserialize and serialize use.
        KSerializer cssVariablesSerializer = AiStyleSummary.cssVariablesSerializers[4];
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, cssVariablesSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer[] fieldSerializers = AiStyleSummary.cssVariablesSerializers;
        // map stays null when index 4 never arrives. Bit 16 then stays clear, and the constructor
        // substitutes b5.x_2.g.
        Map map = null;
        String foreground = null;
        String background = null;
        String fontFamily = null;
        String fontSize = null;
        boolean reading = true;
        // one bit per field that was present in the input
        int seenMask = 0;
        while (reading) {
            // -1 ends the loop, and indices may arrive in any order.
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // Indices beyond 4 are outside the descriptor and abort
                                    // decoding.
                                    throw new kotlinx.serialization.UnknownFieldException(index);
                                }
                                // The map decoded so far is passed as the previous value, which is
                                // null the first time. A repeated index 4 therefore lets the map
                                // serializer see the earlier result.
                                map = input.decodeSerializableElement(desc, 4, fieldSerializers[4], map);
                                seenMask |= 16;
                            } else {
                                fontSize = input.decodeStringElement(desc, 3);
                                seenMask |= 8;
                            }
                        } else {
                            fontFamily = input.decodeStringElement(desc, 2);
                            seenMask |= 4;
                        }
                    } else {
                        background = input.decodeStringElement(desc, 1);
                        seenMask |= 2;
                    }
                } else {
                    foreground = input.decodeStringElement(desc, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        // Closes the structure after the loop has consumed every element and before the object is
        // built.
        input.endStructure(desc);
        return new AiStyleSummary(seenMask, foreground, background, fontFamily, fontSize, map);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        q5.j_2.f("value", obj);
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
        AiStyleSummaryCompanion companion = AiStyleSummary.Companion;
        // a field still at its default is written only when the output asks for defaults
        boolean forceForeground = output.shouldEncodeElementDefault(desc, 0);
        String foreground = ((AiStyleSummary) obj).foreground;
        if (forceForeground || !q5.j_2.a(foreground, "")) {
            output.encodeStringElement(desc, 0, foreground);
        }
        boolean forceBackground = output.shouldEncodeElementDefault(desc, 1);
        String background = ((AiStyleSummary) obj).background;
        if (forceBackground || !q5.j_2.a(background, "")) {
            output.encodeStringElement(desc, 1, background);
        }
        boolean forceFontFamily = output.shouldEncodeElementDefault(desc, 2);
        String fontFamily = ((AiStyleSummary) obj).fontFamily;
        if (forceFontFamily || !q5.j_2.a(fontFamily, "")) {
            output.encodeStringElement(desc, 2, fontFamily);
        }
        boolean forceFontSize = output.shouldEncodeElementDefault(desc, 3);
        String fontSize = ((AiStyleSummary) obj).fontSize;
        if (forceFontSize || !q5.j_2.a(fontSize, "")) {
            output.encodeStringElement(desc, 3, fontSize);
        }
        boolean forceCssVariables = output.shouldEncodeElementDefault(desc, 4);
        Map map = ((AiStyleSummary) obj).cssVariables;
        // The map is checked against b5.x_2.g, the same value that the decoding and no-argument
        // constructors fall back to, so the skip here and the fallback there stay paired.
        if (forceCssVariables || !q5.j_2.a(map, b5.x_2.g)) {
            // Uses slot 4 of the static array, the same serializer the decoder reads the map with.
            output.encodeSerializableElement(desc, 4, AiStyleSummary.cssVariablesSerializers[4], map);
        }
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return N5.b0_2.b;
    }
}
