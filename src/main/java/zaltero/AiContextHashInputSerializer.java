/*
 * Converts AiContextHashInput to and from kotlinx.serialization formats as seven elements: four
 * strings, two long counters, and a nested AiPageSummary written through that type's own
 * serializer. None of the elements is registered as optional. serialize writes all seven every
 * time and skips no defaults. Reading collects elements in whatever order the format yields them
 * and records each one in a bit mask. It then passes the mask and the values to
 * AiContextHashInput's mask-taking constructor.
 */
package zaltero;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AiContextHashInputSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

    public static final AiContextHashInputSerializer INSTANCE = new AiContextHashInputSerializer();
    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor desc = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("info.syvara.einkbro.zaltero.AiContextHashInput", INSTANCE, 7);
        // The false flag marks every element as required, so formats do not treat any of them as
        // omittable.
        desc.addElement("schemaVersion", false);
        desc.addElement("toolRegistryVersion", false);
        desc.addElement("sessionId", false);
        desc.addElement("navigationId", false);
        desc.addElement("contextVersion", false);
        desc.addElement("domRevision", false);
        desc.addElement("pageSummary", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // Slots line up with indices 0 to 6: four strings, two longs via kotlinx.serialization.internal.LongSerializer.INSTANCE, then the nested
        // page summary.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, kotlinx.serialization.internal.LongSerializer.INSTANCE, kotlinx.serialization.internal.LongSerializer.INSTANCE, AiPageSummary.Companion.serializer()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
        String schemaVersion = null;
        String toolRegistryVersion = null;
        String sessionId = null;
        String navigationId = null;
        AiPageSummary aiPageSummary = null;
        // The long counters start at zero, and the strings and summary start at null. These
        // starting values reach the constructor only when an element was absent, and the mask
        // tells the constructor which ones those are.
        long contextVersion = 0;
        long domRevision = 0;
        boolean reading = true;
        // one bit per field that was present in the input
        int seenMask = 0;
        while (reading) {
            // The bits run 1, 2, 4 and so on up to 64 for indices 0 to 6, so a complete record
            // yields 127. A return of -1 ends the loop.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    schemaVersion = input.decodeStringElement(desc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    toolRegistryVersion = input.decodeStringElement(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    sessionId = input.decodeStringElement(desc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    navigationId = input.decodeStringElement(desc, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    contextVersion = input.decodeLongElement(desc, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    domRevision = input.decodeLongElement(desc, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    // The current summary is passed as the previous value, which is null the first
                    // time. A repeated index 6 therefore hands the earlier summary to the nested
                    // serializer.
                    aiPageSummary = input.decodeSerializableElement(desc, 6, AiPageSummary.Companion.serializer(), aiPageSummary);
                    seenMask |= 64;
                    break;
                default:
                    // Indices outside 0 to 6 are not part of the descriptor and abort decoding.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        // Ends the structure only after the loop has seen -1, before the result is built.
        input.endStructure(desc);
        return new AiContextHashInput(seenMask, schemaVersion, toolRegistryVersion, sessionId, navigationId, contextVersion, domRevision, aiPageSummary);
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
        // Elements are written in index order, matching the descriptor and childSerializers.
        output.encodeStringElement(desc, 0, ((AiContextHashInput) obj).schemaVersion);
        output.encodeStringElement(desc, 1, ((AiContextHashInput) obj).toolRegistryVersion);
        output.encodeStringElement(desc, 2, ((AiContextHashInput) obj).sessionId);
        output.encodeStringElement(desc, 3, ((AiContextHashInput) obj).navigationId);
        output.encodeLongElement(desc, 4, ((AiContextHashInput) obj).contextVersion);
        output.encodeLongElement(desc, 5, ((AiContextHashInput) obj).domRevision);
        // The nested summary uses the same serializer that the decoder and childSerializers obtain
        // from AiPageSummary's companion.
        output.encodeSerializableElement(desc, 6, AiPageSummary.Companion.serializer(), ((AiContextHashInput) obj).pageSummary);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return N5.b0_2.b;
    }
}
