/*
 * Writes and reads a QuaralioAiRecipeScope as a two-element structure through
 * kotlinx.serialization, using the element serializers the scope class publishes in
 * $childSerializers. Reading collects whichever elements the input holds and records each one in a
 * bitmask. It then hands the mask and the values to the scope's bitmask constructor, which decides
 * what an absent element becomes. Writing always emits matches, and it emits excludeMatches only
 * when the format asks for defaults or the list is not empty.
 */
package zaltero;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.collections.EmptyList;

/**
 * Serializer of QuaralioAiRecipeScope: matches (required) at index 0, excludeMatches (optional,
 * left out while empty) at index 1.
 */
public final class QuaralioAiRecipeScopeSerializer implements GeneratedSerializer {
    public static final QuaralioAiRecipeScopeSerializer INSTANCE = new QuaralioAiRecipeScopeSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The last argument is the element count; the indices used below depend on the order of
        // the two addElement calls.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("info.syvara.einkbro.zaltero.QuaralioAiRecipeScope", INSTANCE, 2);
        // The boolean marks an element as optional: matches is not optional, excludeMatches is.
        desc.addElement("matches", false);
        desc.addElement("excludeMatches", true);
        descriptor = desc;
    }

    @Override
    public KSerializer[] childSerializers() {
        return QuaralioAiRecipeScope.$childSerializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        KSerializer[] children = QuaralioAiRecipeScope.$childSerializers;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        List matches = null;
        List excludeMatches = null;
        // decodeElementIndex returns -1 when the structure ends; any index other than 0 or 1
        // throws UnknownFieldException.
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                // A repeated key decodes again, with the list read so far passed in as the
                // previous value.
                matches = input.decodeSerializableElement(descriptor, 0, children[0], matches);
                seen |= 1;
            } else if (index == 1) {
                excludeMatches = input.decodeSerializableElement(descriptor, 1, children[1], excludeMatches);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // seen is 0 to 3 here; input that holds only matches gives 1, and the constructor sees bit
        // 2 clear for excludeMatches.
        return new QuaralioAiRecipeScope(seen, matches, excludeMatches);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        QuaralioAiRecipeScope value = (QuaralioAiRecipeScope) obj;
        KSerializer[] children = QuaralioAiRecipeScope.$childSerializers;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeSerializableElement(descriptor, 0, children[0], value.matches);
        // List equality makes any empty excludeMatches equal to the empty list, so an empty list
        // is left out unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(descriptor, 1) || !value.excludeMatches.equals(EmptyList.INSTANCE)) {
            output.encodeSerializableElement(descriptor, 1, children[1], value.excludeMatches);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
