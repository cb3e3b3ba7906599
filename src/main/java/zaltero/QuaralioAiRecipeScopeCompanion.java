package zaltero;

import kotlinx.serialization.KSerializer;

/**
 * Companion held by QuaralioAiRecipeScope. It returns the shared QuaralioAiRecipeScopeSerializer instance.
 */
public final class QuaralioAiRecipeScopeCompanion {
    public final KSerializer serializer() {
        return QuaralioAiRecipeScopeSerializer.INSTANCE;
    }
}
