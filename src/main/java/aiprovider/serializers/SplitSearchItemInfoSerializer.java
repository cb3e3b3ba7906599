/*
 * kotlinx.serialization serializer for SplitSearchItemInfo. A static descriptor declares three
 * required elements at indices 0 to 2. serialize writes them in that order, while deserialize
 * accepts them in whatever order the decoder yields. Each decoded element sets one bit of a mask,
 * and the target's constructor checks that mask before building the object.
 */
package aiprovider.serializers;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import lang.Checks;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SplitSearchItemInfoSerializer implements GeneratedSerializer {
    public static final SplitSearchItemInfoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SplitSearchItemInfoSerializer splitSearchItemInfoSerializer = new SplitSearchItemInfoSerializer();
        INSTANCE = splitSearchItemInfoSerializer;
        // The serial name string, not the Java class name, identifies the type in encoded data.
        // The 3 is the element count and must match the addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("info.syvara.einkbro.preference.SplitSearchItemInfo", splitSearchItemInfoSerializer, 3);
        // The false argument marks each element as not optional, which is why the constructor
        // requires all three mask bits.
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("stringPattern", false);
        pluginGeneratedSerialDescriptor.addElement("enabled", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // These serializers are listed in element-index order: two strings, then the boolean.
        return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder b = decoder.beginStructure(descriptor2);
        boolean loop = true;
        int bitmask = 0;
        String arg0 = null;
        String arg1 = null;
        boolean arg2 = false;
        while (loop) {
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop. An element that appears
            // twice overwrites the earlier value while its bit stays set.
            int index = b.decodeElementIndex(descriptor2);
            if (index == -1) {
                loop = false;
            } else if (index == 0) {
                arg0 = b.decodeStringElement(descriptor2, 0);
                bitmask = bitmask | 1;
            } else if (index == 1) {
                arg1 = b.decodeStringElement(descriptor2, 1);
                bitmask = bitmask | 2;
            } else if (index == 2) {
                arg2 = b.decodeBooleanElement(descriptor2, 2);
                bitmask = bitmask | 4;
            } else {
                // Any index outside 0 to 2 throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        // endStructure must follow the loop so the decoder can finish reading this structure
        // before the object is built.
        b.endStructure(descriptor2);
        // The arguments follow the constructor's (title, mask, stringPattern, enabled) order. With
        // input such as {"title":"a","stringPattern":"b"}, the mask is 3 and that constructor
        // throws.
        return new SplitSearchItemInfo(arg0, bitmask, arg1, arg2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SplitSearchItemInfo value = (SplitSearchItemInfo) obj;
        Checks.checkParameter("value", value);
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // The indices passed here must match the addElement order in the static block.
        output.encodeStringElement(descriptor2, 0, value.title);
        output.encodeStringElement(descriptor2, 1, value.stringPattern);
        output.encodeBooleanElement(descriptor2, 2, value.enabled);
        output.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // SplitSearchItemInfo has no type parameters, so no serializers are needed here.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
