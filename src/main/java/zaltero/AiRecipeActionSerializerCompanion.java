/*
 * AiRecipeAction.Companion holds one; serializer returns AiRecipeActionSerializer.INSTANCE.
 */
package zaltero;

import kotlinx.serialization.KSerializer;

public final class AiRecipeActionSerializerCompanion {
    public final KSerializer serializer() {
        return AiRecipeActionSerializer.INSTANCE;
    }
}
