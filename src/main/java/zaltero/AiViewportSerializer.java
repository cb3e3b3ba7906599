/*
 * Converts AiViewport to and from kotlinx.serialization formats as four int elements: width,
 * height, scrollX and scrollY. All four are optional, and writing omits any that is zero unless
 * the output asks for defaults. Reading collects whichever elements arrive into locals and a bit
 * mask, which it passes to AiViewport's mask-taking constructor. The descriptor order,
 * childSerializers and both index mappings must stay aligned.
 */
package zaltero;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AiViewportSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

    public static final AiViewportSerializer INSTANCE = new AiViewportSerializer();
    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor desc = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("info.syvara.einkbro.zaltero.AiViewport", INSTANCE, 4);
        // The true flag marks each element as optional, so formats accept input lacking any of the
        // four.
        desc.addElement("width", true);
        desc.addElement("height", true);
        desc.addElement("scrollX", true);
        desc.addElement("scrollY", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlinx.serialization.internal.IntSerializer intSerializer = kotlinx.serialization.internal.IntSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
        // Zero is both the placeholder for an absent element and the value serialize skips, so a
        // skipped zero and an absent field give the same local value.
        int width = 0;
        int height = 0;
        int scrollX = 0;
        int scrollY = 0;
        boolean reading = true;
        // one bit per field that was present in the input
        int seenMask = 0;
        while (reading) {
            // -1 ends the loop. Bits 1, 2, 4 and 8 mark width, height, scrollX and scrollY, so a
            // full viewport yields 15.
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // Any index past 3 is outside the descriptor and aborts decoding.
                                throw new kotlinx.serialization.UnknownFieldException(index);
                            }
                            scrollY = input.decodeIntElement(desc, 3);
                            seenMask |= 8;
                        } else {
                            scrollX = input.decodeIntElement(desc, 2);
                            seenMask |= 4;
                        }
                    } else {
                        height = input.decodeIntElement(desc, 1);
                        seenMask |= 2;
                    }
                } else {
                    width = input.decodeIntElement(desc, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        // Ends the structure once every element has been read, before the viewport is built.
        input.endStructure(desc);
        return new AiViewport(seenMask, width, height, scrollX, scrollY);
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
        boolean forceWidth = output.shouldEncodeElementDefault(desc, 0);
        int width = ((AiViewport) obj).width;
        // For example, a viewport with width 800, height 600, scrollX 0 and scrollY 120 writes
        // only width, height and scrollY when defaults are off.
        if (forceWidth || width != 0) {
            output.encodeIntElement(desc, 0, width);
        }
        boolean forceHeight = output.shouldEncodeElementDefault(desc, 1);
        int height = ((AiViewport) obj).height;
        if (forceHeight || height != 0) {
            output.encodeIntElement(desc, 1, height);
        }
        boolean forceScrollX = output.shouldEncodeElementDefault(desc, 2);
        int scrollX = ((AiViewport) obj).scrollX;
        if (forceScrollX || scrollX != 0) {
            output.encodeIntElement(desc, 2, scrollX);
        }
        boolean forceScrollY = output.shouldEncodeElementDefault(desc, 3);
        int scrollY = ((AiViewport) obj).scrollY;
        // Negative scroll values are not zero, so they are always written.
        if (forceScrollY || scrollY != 0) {
            output.encodeIntElement(desc, 3, scrollY);
        }
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return N5.b0_2.b;
    }
}
