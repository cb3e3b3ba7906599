/*
 * Reads and writes AiNodeOutline as a four-element kotlinx.serialization structure of optional
 * strings: tag, role, name and text. Decoding collects the values and a presence mask, then calls
 * the AiNodeOutline constructor that takes the mask. Encoding skips empty strings unless the
 * format asks for defaults. Element indices 0 to 3, fixed in the descriptor, link
 * childSerializers, the decode dispatch and the encode calls.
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

public final class AiNodeOutlineSerializer implements GeneratedSerializer {
    public static final AiNodeOutlineSerializer INSTANCE = new AiNodeOutlineSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 4 matches the addElement calls. Each element is flagged optional, so
        // an input may omit any of them.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("info.exampleauthor.einkbro.zaltero.AiNodeOutline", INSTANCE, 4);
        serialDescriptor.addElement("tag", true);
        serialDescriptor.addElement("role", true);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("text", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot i holds the serializer for element i, and all four share the string serializer.
        KSerializer[] serializers = new KSerializer[4];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = AiNodeOutlineSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        String tag = null;
        String role = null;
        String name = null;
        String text = null;
        int decoding = 1;
        // Loops until decodeElementIndex returns -1, dispatching indices 0 to 3 in the nested
        // checks. Any other index throws UnknownFieldException.
        while (decoding != 0) {
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            // The bits are text 8, name 4, role 2 and tag 1, so input with only
                            // role and text yields seen 0x0A.
                            text = input.decodeStringElement(descriptor, 3);
                            seen |= 8;
                            continue;
                        }
                        name = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    }
                    role = input.decodeStringElement(descriptor, 1);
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
        // The locals of absent elements are still null here; seen records which ones were actually
        // decoded.
        return new AiNodeOutline(seen, tag, role, name, text);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // value must be an AiNodeOutline; any other type fails at this cast.
        AiNodeOutline outline = (AiNodeOutline) value;
        PluginGeneratedSerialDescriptor descriptor = AiNodeOutlineSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
        // elements are written only when they differ from their defaults, unless the format asks for defaults
        boolean encodeTag = output.shouldEncodeElementDefault(descriptor, 0);
        String tag = outline.tag;
        // A non-empty tag such as "div" is always written, and an empty one only when
        // shouldEncodeElementDefault returns true.
        if (encodeTag || !Intrinsics.areEqual(tag, "")) {
            output.encodeStringElement(descriptor, 0, tag);
        }
        boolean encodeRole = output.shouldEncodeElementDefault(descriptor, 1);
        String role = outline.role;
        if (encodeRole || !Intrinsics.areEqual(role, "")) {
            output.encodeStringElement(descriptor, 1, role);
        }
        boolean encodeName = output.shouldEncodeElementDefault(descriptor, 2);
        String name = outline.name;
        if (encodeName || !Intrinsics.areEqual(name, "")) {
            output.encodeStringElement(descriptor, 2, name);
        }
        boolean encodeText = output.shouldEncodeElementDefault(descriptor, 3);
        String text = outline.text;
        // text, the last element, follows the same rule, so an outline with four empty strings can
        // encode as an empty structure.
        if (encodeText || !Intrinsics.areEqual(text, "")) {
            output.encodeStringElement(descriptor, 3, text);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return N5.b0_2.b;
    }
}
