package zaltero;

import kotlinx.serialization.KSerializer;

/**
 * Companion held by AiClickableElement. It returns the shared AiClickableElementSerializer instance.
 */
public final class AiClickableElementCompanion {
    public final KSerializer serializer() {
        return AiClickableElementSerializer.INSTANCE;
    }
}
