/*
 * Reads and writes AiFormFieldSummary as a five-element kotlinx.serialization structure of
 * strings, all optional. Decoding records which elements arrived in a bit mask and lets the masked
 * AiFormFieldSummary constructor fill absent ones with "". Encoding leaves out empty strings
 * unless the format asks for defaults, so both sides agree on the default. The descriptor's
 * element indices 0 to 4 tie childSerializers, the decode dispatch and the encode calls together.
 */
package zaltero;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AiFormFieldSummarySerializer implements GeneratedSerializer {
    public static final AiFormFieldSummarySerializer INSTANCE = new AiFormFieldSummarySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 5 matches the addElement calls. Every element is flagged optional, so
        // none has to appear in the input.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("info.exampleauthor.einkbro.zaltero.AiFormFieldSummary", INSTANCE, 5);
        serialDescriptor.addElement("tag", true);
        serialDescriptor.addElement("type", true);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("autocomplete", true);
        serialDescriptor.addElement("label", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One string serializer per element, indexed like the descriptor.
        KSerializer[] serializers = new KSerializer[5];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = stringSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = AiFormFieldSummarySerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        String tag = null;
        String type = null;
        String name = null;
        String autocomplete = null;
        String label = null;
        int decoding = 1;
        // Loops until decodeElementIndex returns -1. The nested checks dispatch indices 0 to 4,
        // and any other index throws UnknownFieldException.
        while (decoding != 0) {
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    throw new UnknownFieldException(index);
                                }
                                // Each decoded element sets its own bit: label 0x10, autocomplete
                                // 8, name 4, type 2, tag 1. So input holding only tag and label
                                // gives seen 0x11.
                                label = input.decodeStringElement(descriptor, 4);
                                seen |= 0x10;
                                continue;
                            }
                            autocomplete = input.decodeStringElement(descriptor, 3);
                            seen |= 8;
                            continue;
                        }
                        name = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    }
                    type = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    continue;
                }
                tag = input.decodeStringElement(descriptor, 0);
                seen |= 1;
                continue;
            }
            decoding = 0;
        }
        input.endStructure(descriptor);
        // Nulls left in these locals never reach the fields, because the constructor replaces
        // every element whose bit is clear.
        return new AiFormFieldSummary(seen, tag, type, name, autocomplete, label);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // value must be an AiFormFieldSummary; any other type fails at this cast.
        AiFormFieldSummary summary = (AiFormFieldSummary) value;
        PluginGeneratedSerialDescriptor descriptor = AiFormFieldSummarySerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
        // elements are written only when they differ from their defaults, unless the format asks for defaults
        boolean encodeTag = output.shouldEncodeElementDefault(descriptor, 0);
        String tag = summary.tag;
        // An empty tag is omitted by default; on decode its bit stays clear and the constructor
        // restores "". A non-empty tag such as "input" is always written.
        if (encodeTag || !Intrinsics.areEqual(tag, "")) {
            output.encodeStringElement(descriptor, 0, tag);
        }
        boolean encodeType = output.shouldEncodeElementDefault(descriptor, 1);
        String type = summary.type;
        if (encodeType || !Intrinsics.areEqual(type, "")) {
            output.encodeStringElement(descriptor, 1, type);
        }
        boolean encodeName = output.shouldEncodeElementDefault(descriptor, 2);
        String name = summary.name;
        if (encodeName || !Intrinsics.areEqual(name, "")) {
            output.encodeStringElement(descriptor, 2, name);
        }
        boolean encodeAutocomplete = output.shouldEncodeElementDefault(descriptor, 3);
        String autocomplete = summary.autocomplete;
        if (encodeAutocomplete || !Intrinsics.areEqual(autocomplete, "")) {
            output.encodeStringElement(descriptor, 3, autocomplete);
        }
        boolean encodeLabel = output.shouldEncodeElementDefault(descriptor, 4);
        String label = summary.label;
        // label follows the same rule, so a summary whose five strings are all empty can encode as
        // an empty structure.
        if (encodeLabel || !Intrinsics.areEqual(label, "")) {
            output.encodeStringElement(descriptor, 4, label);
        }
        // endStructure closes the structure opened by beginStructure once the last optional
        // element is handled.
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return N5.b0_2.b;
    }
}
