/*
 * Exposes the shared AiContextHashInputSerializer instance for serializing AiContextHashInput
 * values.
 */
package zaltero;

import kotlinx.serialization.KSerializer;

public final class AiContextHashInputCompanion {
    public final KSerializer serializer() {
        return AiContextHashInputSerializer.INSTANCE;
    }
}
