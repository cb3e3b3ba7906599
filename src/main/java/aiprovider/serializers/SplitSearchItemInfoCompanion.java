/*
 * Gives callers the single shared serializer instance for SplitSearchItemInfo.
 */
package aiprovider.serializers;

import kotlinx.serialization.KSerializer;

public final class SplitSearchItemInfoCompanion {

    public final KSerializer serializer() {
        return SplitSearchItemInfoSerializer.INSTANCE;
    }
}
