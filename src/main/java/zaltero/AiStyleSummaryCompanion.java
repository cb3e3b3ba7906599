/*
 * Exposes the shared AiStyleSummarySerializer instance for serializing AiStyleSummary values.
 */
package zaltero;

import kotlinx.serialization.KSerializer;

public final class AiStyleSummaryCompanion {
    public final KSerializer serializer() {
        return AiStyleSummarySerializer.INSTANCE;
    }
}
