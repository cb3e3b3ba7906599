/*
 * Gives callers the shared AiCssToolResultSerializer instance through serializer().
 */
package zaltero;

import kotlinx.serialization.KSerializer;

public final class AiCssToolResultCompanion {
    public final KSerializer serializer() {
        return AiCssToolResultSerializer.INSTANCE;
    }
}
