/*
 * Converts AiCssToolResult to and from any kotlinx.serialization format as an eight-element
 * structure. The static descriptor fixes element names and indices 0 to 7 and marks the last five
 * optional; childSerializers, deserialize and serialize must all follow that same index order.
 * Decoding gathers values plus a presence mask and hands both to the masked AiCssToolResult
 * constructor, which supplies defaults. Encoding omits optional values equal to those defaults, so
 * a round trip restores them.
 */
package zaltero;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AiCssToolResultSerializer implements GeneratedSerializer {
    public static final AiCssToolResultSerializer INSTANCE = new AiCssToolResultSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serial name string identifies the type in encoded form, and the element count 8
        // matches the eight addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("info.exampleauthor.einkbro.zaltero.AiCssToolResult", INSTANCE, 8);
        // The boolean marks whether an element is optional: false for ok, code and message, and
        // true for the five that have defaults in AiCssToolResult.
        serialDescriptor.addElement("ok", false);
        serialDescriptor.addElement("code", false);
        serialDescriptor.addElement("message", false);
        serialDescriptor.addElement("patchId", true);
        serialDescriptor.addElement("contentHash", true);
        serialDescriptor.addElement("styleCount", true);
        serialDescriptor.addElement("persistedForRefresh", true);
        serialDescriptor.addElement("context", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // context is the only element whose serializer is made nullable, matching its nullable
        // field and null default.
        KSerializer contextSerializer = BuiltinSerializersKt.getNullable(AiToolContext.Companion.serializer());
        KSerializer[] serializers = new KSerializer[8];
        // Array slot i serves element i. The boolean serializer is reused for slot 6, and the
        // string serializer fills slots 1 to 4.
        BooleanSerializer booleanSerializer = (BooleanSerializer) (serializers[0] = BooleanSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = stringSerializer;
        serializers[5] = IntSerializer.INSTANCE;
        serializers[6] = booleanSerializer;
        serializers[7] = contextSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = AiCssToolResultSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // These locals start at placeholder values. Only elements whose bit ends up set in seen
        // keep their decoded value; the constructor overwrites the rest with defaults.
        int seen = 0;
        boolean ok = false;
        int styleCount = 0;
        boolean persistedForRefresh = false;
        String code = null;
        String message = null;
        String patchId = null;
        String contentHash = null;
        AiToolContext context = null;
        int decoding = 1;
        // The format may return elements in any order, so the loop dispatches on each returned
        // index until -1 marks the end of the structure. An index outside 0 to 7 raises
        // UnknownFieldException.
        while (decoding != 0) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = 0;
                    continue;
                case 0:
                    ok = input.decodeBooleanElement(descriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    code = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    message = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    patchId = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    continue;
                case 4:
                    contentHash = input.decodeStringElement(descriptor, 4);
                    seen |= 0x10;
                    continue;
                case 5:
                    styleCount = input.decodeIntElement(descriptor, 5);
                    seen |= 0x20;
                    continue;
                case 6:
                    persistedForRefresh = input.decodeBooleanElement(descriptor, 6);
                    seen |= 0x40;
                    continue;
                case 7:
                    // The current context is passed in as the previous value, so if the context
                    // element repeats, the decoder receives the earlier value.
                    context = input.decodeNullableSerializableElement(descriptor, 7, AiToolContext.Companion.serializer(), context);
                    seen |= 0x80;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure closes the structure opened by beginStructure before the result is
        // constructed.
        input.endStructure(descriptor);
        // For input holding only ok, code and message, seen is 7 and every optional field gets its
        // default.
        return new AiCssToolResult(seen, ok, code, message, patchId, contentHash, styleCount, persistedForRefresh, context);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AiCssToolResult result = (AiCssToolResult) value;
        PluginGeneratedSerialDescriptor descriptor = AiCssToolResultSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
        // ok, code and message are always written because decoding requires them.
        output.encodeBooleanElement(descriptor, 0, result.ok);
        output.encodeStringElement(descriptor, 1, result.code);
        output.encodeStringElement(descriptor, 2, result.message);
        // optional elements are written only when they differ from their defaults, unless the format asks for defaults
        boolean encodePatchId = output.shouldEncodeElementDefault(descriptor, 3);
        String patchId = result.patchId;
        if (encodePatchId || !Intrinsics.areEqual(patchId, "")) {
            output.encodeStringElement(descriptor, 3, patchId);
        }
        boolean encodeContentHash = output.shouldEncodeElementDefault(descriptor, 4);
        String contentHash = result.contentHash;
        if (encodeContentHash || !Intrinsics.areEqual(contentHash, "")) {
            output.encodeStringElement(descriptor, 4, contentHash);
        }
        boolean encodeStyleCount = output.shouldEncodeElementDefault(descriptor, 5);
        int styleCount = result.styleCount;
        // With a format that does not request defaults, a styleCount of 0 is skipped and decodes
        // back to 0 through the constructor default, while a styleCount of 3 is always written.
        if (encodeStyleCount || styleCount != 0) {
            output.encodeIntElement(descriptor, 5, styleCount);
        }
        boolean encodePersisted = output.shouldEncodeElementDefault(descriptor, 6);
        boolean persistedForRefresh = result.persistedForRefresh;
        if (encodePersisted || persistedForRefresh) {
            output.encodeBooleanElement(descriptor, 6, persistedForRefresh);
        }
        boolean encodeContext = output.shouldEncodeElementDefault(descriptor, 7);
        AiToolContext context = result.context;
        // A null context is written only when the format asks for defaults, and then through the
        // nullable path.
        if (encodeContext || context != null) {
            output.encodeNullableSerializableElement(descriptor, 7, AiToolContext.Companion.serializer(), context);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return N5.b0_2.b;
    }
}
