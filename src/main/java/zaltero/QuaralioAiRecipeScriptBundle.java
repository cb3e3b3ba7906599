/*
 * Immutable pair of an AiRecipe and a user-script source string, with equality and hashing over
 * both fields.
 */
package zaltero;

import kotlin.jvm.internal.Intrinsics;

public final class QuaralioAiRecipeScriptBundle {
    public final AiRecipe recipe;
    public final String userScriptCode;

    public QuaralioAiRecipeScriptBundle(AiRecipe recipe, String userScriptCode) {
        this.recipe = recipe;
        this.userScriptCode = userScriptCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuaralioAiRecipeScriptBundle)) {
            return false;
        }
        QuaralioAiRecipeScriptBundle other = (QuaralioAiRecipeScriptBundle) o;
        AiRecipe recipe = other.recipe;
        // recipe is compared first through Intrinsics.areEqual, so bundle equality rests on
        // AiRecipe.equals.
        if (!Intrinsics.areEqual(this.recipe, recipe)) {
            return false;
        }
        if (!Intrinsics.areEqual(userScriptCode, other.userScriptCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines recipe.hashCode() times 31 with userScriptCode.hashCode(), so both fields must
        // be non-null here.
        int result = recipe.hashCode() * 31;
        return userScriptCode.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "QuaralioAiRecipeScriptBundle(recipe=" + recipe + ", userScriptCode=" + userScriptCode + ")";
    }
}
