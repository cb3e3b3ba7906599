/*
 * Converts AiStoredCssPatch to and from kotlinx.serialization formats as five string elements
 * followed by a long timestamp at index 5. All six elements are required, and serialize writes
 * every one of them unconditionally. Reading gathers elements in any order into locals and a bit
 * mask. The check that all six arrived happens in AiStoredCssPatch's mask-taking constructor, not
 * here, so a short input passes this loop and fails at construction.
 */
package zaltero;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AiStoredCssPatchSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

    public static final AiStoredCssPatchSerializer INSTANCE = new AiStoredCssPatchSerializer();
    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor desc = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("info.syvara.einkbro.zaltero.AiStoredCssPatch", INSTANCE, 6);
        // Registered as required, matching the constructor's demand for a full mask of 63.
        desc.addElement("pageKey", false);
        desc.addElement("origin", false);
        desc.addElement("patchId", false);
        desc.addElement("css", false);
        desc.addElement("contentHash", false);
        desc.addElement("updatedAtEpochMs", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // The order must follow the descriptor: five string slots, then kotlinx.serialization.internal.LongSerializer.INSTANCE for the long at
        // index 5.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, kotlinx.serialization.internal.LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
        String pageKey = null;
        String origin = null;
        String patchId = null;
        String css = null;
        String contentHash = null;
        // Zero is only a placeholder. An input without index 5 leaves bit 32 clear, and the
        // constructor rejects it.
        long updatedAtEpochMs = 0;
        boolean reading = true;
        // one bit per field that was present in the input
        int seenMask = 0;
        while (reading) {
            // -1 means there are no further elements. A repeated index simply overwrites the
            // earlier local.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    pageKey = input.decodeStringElement(desc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    origin = input.decodeStringElement(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    patchId = input.decodeStringElement(desc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    css = input.decodeStringElement(desc, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    contentHash = input.decodeStringElement(desc, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    updatedAtEpochMs = input.decodeLongElement(desc, 5);
                    seenMask |= 32;
                    break;
                default:
                    // Any index past 5 is outside the descriptor and aborts decoding.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        // The structure is ended before construction, so a construction failure comes only after
        // the decoder has consumed the whole object.
        input.endStructure(desc);
        // For example, input holding only pageKey and css yields a mask of 9, and the constructor
        // rejects it.
        return new AiStoredCssPatch(seenMask, pageKey, origin, patchId, css, contentHash, updatedAtEpochMs);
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
        // Strings are written in index order. None is checked against a default, so empty strings
        // are written too.
        output.encodeStringElement(desc, 0, ((AiStoredCssPatch) obj).pageKey);
        output.encodeStringElement(desc, 1, ((AiStoredCssPatch) obj).origin);
        output.encodeStringElement(desc, 2, ((AiStoredCssPatch) obj).patchId);
        output.encodeStringElement(desc, 3, ((AiStoredCssPatch) obj).css);
        output.encodeStringElement(desc, 4, ((AiStoredCssPatch) obj).contentHash);
        // The timestamp is written as a long element, matching LongSerializer in childSerializers.
        output.encodeLongElement(desc, 5, ((AiStoredCssPatch) obj).updatedAtEpochMs);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return N5.b0_2.b;
    }
}
