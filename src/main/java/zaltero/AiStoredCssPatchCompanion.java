/*
 * Exposes the shared AiStoredCssPatchSerializer instance for serializing AiStoredCssPatch values.
 */
package zaltero;

import kotlinx.serialization.KSerializer;

public final class AiStoredCssPatchCompanion {
    public final KSerializer serializer() {
        return AiStoredCssPatchSerializer.INSTANCE;
    }
}
