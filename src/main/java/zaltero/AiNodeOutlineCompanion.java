/*
 * Gives callers the shared AiNodeOutlineSerializer instance through serializer().
 */
package zaltero;

import kotlinx.serialization.KSerializer;

public final class AiNodeOutlineCompanion {
    public final KSerializer serializer() {
        return AiNodeOutlineSerializer.INSTANCE;
    }
}
