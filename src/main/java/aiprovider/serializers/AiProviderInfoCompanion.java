/*
 * Hands out the single shared AiProviderInfoSerializer instance for AiProviderInfo values.
 */
package aiprovider.serializers;

import kotlinx.serialization.KSerializer;

public final class AiProviderInfoCompanion {
    public final KSerializer serializer() {
        return AiProviderInfoSerializer.INSTANCE;
    }
}
