/*
 * Declares how a structured value is read one element at a time. Each typed read names the
 * descriptor of the enclosing structure and the element's index, and nested values go through a
 * KSerializer. endStructure closes the structure, while decodeElementIndex, decodeCollectionSize
 * and serializersModule supply the index, the size and the module that those reads work with.
 */
package app.codec;

import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface CompositeDecoder {
    int decodeElementIndex(SerialDescriptor serialDescriptor, int index);
    /**
     * previousValue carries a value already held for that element, passed alongside the serializer
     * that reads the new one.
     */
    Object decodeSerializableElement(SerialDescriptor serialDescriptor, int index, KSerializer kSerializer, Object previousValue);
    Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue);
    Decoder decodeInlineElement(SerialDescriptor descriptor, int index);
    String decodeStringElement(SerialDescriptor serialDescriptor, int index);
    byte decodeByteElement(SerialDescriptor descriptor, int index);
    char decodeCharElement(SerialDescriptor descriptor, int index);
    boolean decodeBooleanElement(SerialDescriptor serialDescriptor, int index);
    int decodeCollectionSize(SerialDescriptor serialDescriptor);
    short decodeShortElement(SerialDescriptor descriptor, int index);
    long decodeLongElement(SerialDescriptor serialDescriptor, int index);
    double decodeDoubleElement(SerialDescriptor serialDescriptor, int index);
    float decodeFloatElement(SerialDescriptor descriptor, int index);
    void endStructure(SerialDescriptor serialDescriptor);
    SerializersModule serializersModule();
}
