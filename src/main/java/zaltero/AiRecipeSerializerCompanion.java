/*
 * AiRecipe.Companion holds one; serializer returns AiRecipeSerializer.INSTANCE.
 */
package zaltero;

import kotlinx.serialization.KSerializer;

public final class AiRecipeSerializerCompanion {
    public final KSerializer serializer() {
        return AiRecipeSerializer.INSTANCE;
    }
}
