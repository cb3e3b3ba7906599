/*
 * Gives callers the shared AiFormFieldSummarySerializer instance through serializer().
 */
package zaltero;

import kotlinx.serialization.KSerializer;

public final class AiFormFieldSummaryCompanion {
    public final KSerializer serializer() {
        return AiFormFieldSummarySerializer.INSTANCE;
    }
}
