package app.codec;

import app.bridge.BridgeRegistry;
import app.descriptors.ElementDescriptor;
import app.descriptors.PrimitiveElementDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/**
 * Reads the elements of one structure. Element methods take the structure's descriptor and the
 * element's index within it; endStructure closes the structure once reading is done.
 */
public interface CompositeDecoder {
    int decodeElementIndex(SerialDescriptor serialDescriptor, int index);
    /**
     * previousValue is the value already held for this element, if any. A decoder may merge into
     * it or ignore it.
     */
    Object decodeSerializableElement(SerialDescriptor serialDescriptor, int index, KSerializer kSerializer, Object previousValue);
    Object decodeNullableSerializableElement(ElementDescriptor descriptor, int index, KSerializer deserializer, Object previousValue);
    Decoder decodeInlineElement(PrimitiveElementDescriptor descriptor, int index);
    String decodeStringElement(SerialDescriptor serialDescriptor, int index);
    byte decodeByteElement(PrimitiveElementDescriptor descriptor, int index);
    char decodeCharElement(PrimitiveElementDescriptor descriptor, int index);
    boolean decodeBooleanElement(SerialDescriptor serialDescriptor, int index);
    /**
     * Returns the element count of a collection structure.
     */
    int decodeCollectionSize(SerialDescriptor serialDescriptor);
    short decodeShortElement(PrimitiveElementDescriptor descriptor, int index);
    long decodeLongElement(SerialDescriptor serialDescriptor, int index);
    double decodeDoubleElement(SerialDescriptor serialDescriptor, int index);
    float decodeFloatElement(PrimitiveElementDescriptor descriptor, int index);
    void endStructure(SerialDescriptor serialDescriptor);
    BridgeRegistry serializersModule();
}
