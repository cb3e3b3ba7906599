/*
 * Converts download records to and from kotlinx.serialization's structured form. The static block
 * builds one instance and a ten-element descriptor once. The element indices fix the order of
 * childSerializers, the cases of the decode switch and the seenMask bits passed to the record's
 * decoding constructor. Decoding takes elements in whatever order the format yields them and
 * leaves defaults and the required-field check to that constructor. Encoding leaves out optional
 * fields that hold their default unless the encoder asks for defaults.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class QuaralioDownloadRecordSerializer implements GeneratedSerializer {
    public static final QuaralioDownloadRecordSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        QuaralioDownloadRecordSerializer quaralioDownloadRecordSerializer = new QuaralioDownloadRecordSerializer();
        INSTANCE = quaralioDownloadRecordSerializer;
        // Formats write the serial name and the ten element names and match them on input, so
        // renaming any of them stops earlier stored records from being read.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("info.example.einkbro.unit.QuaralioDownloadRecord", quaralioDownloadRecordSerializer, 10);
        // The second argument marks an element optional: key, downloadId, url, fileName and
        // createdAt are required, and the other five may be absent.
        pluginGeneratedSerialDescriptor.addElement("key", false);
        pluginGeneratedSerialDescriptor.addElement("downloadId", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("fileName", false);
        pluginGeneratedSerialDescriptor.addElement("mimeType", true);
        pluginGeneratedSerialDescriptor.addElement("createdAt", false);
        pluginGeneratedSerialDescriptor.addElement("direct", true);
        pluginGeneratedSerialDescriptor.addElement("state", true);
        pluginGeneratedSerialDescriptor.addElement("bytesDownloaded", true);
        pluginGeneratedSerialDescriptor.addElement("totalBytes", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Positions follow the element indices: String, Long, String, String, String, Long,
        // Boolean, String, Long, Long for key through totalBytes.
        return new KSerializer[]{stringSerializer, longSerializer, stringSerializer, stringSerializer, stringSerializer, longSerializer, BooleanSerializer.INSTANCE, stringSerializer, longSerializer, longSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Locals start at placeholders. For elements not seen, the record constructor replaces
        // them with defaults or rejects the input, based on seenMask.
        boolean direct = false;
        String key = null;
        long createdAt = 0;
        String url = null;
        String fileName = null;
        String mimeType = null;
        long bytesDownloaded = 0;
        String state = null;
        int seenMask = 0;
        long totalBytes = 0;
        long downloadId = 0;
        boolean reading = true;
        while (reading) {
            // Each call returns the index of the next element present in the input, or -1 once the
            // structure is exhausted. A repeated element overwrites the earlier value and leaves
            // its bit set.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    key = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    downloadId = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    url = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    fileName = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    mimeType = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    createdAt = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    direct = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    state = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    bytesDownloaded = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    totalBytes = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 9);
                    seenMask |= 512;
                    break;
                default:
                    // Any index outside 0..9 ends decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The decoder finishes the structure before the record is built. The constructor then
        // throws a missing-field error if any of bits 1, 2, 4, 8 or 32 is absent from seenMask.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new QuaralioDownloadRecord(seenMask, key, downloadId, url, fileName, mimeType, createdAt, direct, state, bytesDownloaded, totalBytes);
    }

    @Override 
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        QuaralioDownloadRecord quaralioDownloadRecord = (QuaralioDownloadRecord) value;
        // The value must be a QuaralioDownloadRecord; anything else fails the cast above.
        Intrinsics.checkNotNullParameter(quaralioDownloadRecord, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Required elements 0, 1, 2, 3 and 5 are written unconditionally.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, quaralioDownloadRecord.key);
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 1, quaralioDownloadRecord.downloadId);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, quaralioDownloadRecord.url);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 3, quaralioDownloadRecord.fileName);
        // Optional elements are written when the encoder asks for defaults or when the value
        // differs from its default ("", false, "running", 0, -1). Otherwise they are skipped and
        // come back as the same default on decode. For example, a record holding every default
        // writes only key, downloadId, url, fileName and createdAt.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || !Intrinsics.areEqual(quaralioDownloadRecord.mimeType, "")) {
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 4, quaralioDownloadRecord.mimeType);
        }
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 5, quaralioDownloadRecord.createdAt);
        // direct defaults to false, so a true value is always written.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || quaralioDownloadRecord.direct) {
            beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 6, quaralioDownloadRecord.direct);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7) || !Intrinsics.areEqual(quaralioDownloadRecord.state, "running")) {
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 7, quaralioDownloadRecord.state);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 8) || quaralioDownloadRecord.bytesDownloaded != 0) {
            beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 8, quaralioDownloadRecord.bytesDownloaded);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 9) || quaralioDownloadRecord.totalBytes != -1) {
            beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 9, quaralioDownloadRecord.totalBytes);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The record has no type parameters, so there are no argument serializers to supply.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
