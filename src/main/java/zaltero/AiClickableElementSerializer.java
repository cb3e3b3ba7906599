/*
 * Converts AiClickableElement to and from any kotlinx.serialization format as a structure of five
 * string elements at indices 0 to 4: tag, role, name, text and href. All five are registered as
 * optional. Writing skips any field equal to the empty string unless the output asks for defaults.
 * Reading tolerates missing fields by passing a bit mask to the element's mask-taking constructor,
 * which restores the empty string. The descriptor, the child serializer array and the index
 * mapping in both directions must keep the same order.
 */
package zaltero;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AiClickableElementSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

    /**
     * Shared instance, which the descriptor below is also built with.
     */
    public static final AiClickableElementSerializer INSTANCE = new AiClickableElementSerializer();
    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor desc = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("info.syvara.einkbro.zaltero.AiClickableElement", INSTANCE, 5);
        // The true flag marks each element as optional. This lets formats omit it, and it is what
        // lets the empty-string skipping in serialize read back correctly.
        desc.addElement("tag", true);
        desc.addElement("role", true);
        desc.addElement("name", true);
        desc.addElement("text", true);
        desc.addElement("href", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // One string serializer per element, in index order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
        String tag = null;
        String role = null;
        String name = null;
        String text = null;
        String href = null;
        boolean reading = true;
        // one bit per field that was present in the input
        int seenMask = 0;
        while (reading) {
            // Formats may return elements in any order, and -1 signals that the structure has no
            // more elements.
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // Only indices 0 to 4 exist, so any other value is an index
                                    // the descriptor does not define.
                                    throw new kotlinx.serialization.UnknownFieldException(index);
                                }
                                // A repeated element overwrites the earlier value. Its bit is
                                // already set, so the mask does not change.
                                href = input.decodeStringElement(desc, 4);
                                seenMask |= 16;
                            } else {
                                text = input.decodeStringElement(desc, 3);
                                seenMask |= 8;
                            }
                        } else {
                            name = input.decodeStringElement(desc, 2);
                            seenMask |= 4;
                        }
                    } else {
                        role = input.decodeStringElement(desc, 1);
                        seenMask |= 2;
                    }
                } else {
                    tag = input.decodeStringElement(desc, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        // Closes the structure only after the loop has consumed every element and before the
        // object is built.
        input.endStructure(desc);
        // Fields never seen are still null here. The constructor replaces them with empty strings
        // because their bits are clear.
        return new AiClickableElement(seenMask, tag, role, name, text, href);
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
        // a field still at its default is written only when the output asks for defaults
        boolean forceTag = output.shouldEncodeElementDefault(desc, 0);
        String tag = ((AiClickableElement) obj).tag;
        // With defaults off, an element whose tag is empty writes nothing for index 0, and that
        // tag decodes back to an empty string.
        if (forceTag || !q5.j_2.a(tag, "")) {
            output.encodeStringElement(desc, 0, tag);
        }
        boolean forceRole = output.shouldEncodeElementDefault(desc, 1);
        String role = ((AiClickableElement) obj).role;
        if (forceRole || !q5.j_2.a(role, "")) {
            output.encodeStringElement(desc, 1, role);
        }
        boolean forceName = output.shouldEncodeElementDefault(desc, 2);
        String name = ((AiClickableElement) obj).name;
        if (forceName || !q5.j_2.a(name, "")) {
            output.encodeStringElement(desc, 2, name);
        }
        boolean forceText = output.shouldEncodeElementDefault(desc, 3);
        String text = ((AiClickableElement) obj).text;
        if (forceText || !q5.j_2.a(text, "")) {
            output.encodeStringElement(desc, 3, text);
        }
        boolean forceHref = output.shouldEncodeElementDefault(desc, 4);
        String href = ((AiClickableElement) obj).href;
        if (forceHref || !q5.j_2.a(href, "")) {
            output.encodeStringElement(desc, 4, href);
        }
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return N5.b0_2.b;
    }
}
