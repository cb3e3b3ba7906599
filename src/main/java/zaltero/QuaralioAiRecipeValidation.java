/*
 * Immutable verdict holding an allowed flag, a code and a message. equals, hashCode and toString
 * cover those three fields in order.
 */
package zaltero;

import kotlin.jvm.internal.Intrinsics;
import text.StringBuilderExt;
import app.util.HashHelper;

public final class QuaralioAiRecipeValidation {
    public final boolean allowed;
    public final String code;
    public final String message;

    public QuaralioAiRecipeValidation(boolean allowed, String code, String message) {
        this.allowed = allowed;
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof QuaralioAiRecipeValidation) {
                QuaralioAiRecipeValidation other = (QuaralioAiRecipeValidation) o;
                boolean allowed = other.allowed;
                // allowed is compared first. code uses String.equals, so code must be non-null on
                // this side, while message uses Intrinsics.areEqual, which accepts nulls.
                if (this.allowed == allowed && code.equals(other.code) && Intrinsics.areEqual(message, other.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from allowed times 31, mixes in code through HashHelper.combine and then
        // adds message.hashCode(), which needs a non-null message.
        int result = HashHelper.combine(Boolean.hashCode(allowed) * 31, code, 31);
        return message.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringBuilderExt.appendAndClose(new StringBuilder("QuaralioAiRecipeValidation(allowed=").append(allowed).append(", code=").append(code)
                .append(", message="), message, ")");
    }
}
