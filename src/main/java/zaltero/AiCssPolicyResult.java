/*
 * Immutable allow-or-deny outcome with a code and a message. equals, hashCode and toString all use
 * these three fields in declaration order.
 */
package zaltero;

import kotlin.jvm.internal.Intrinsics;
import text.StringBuilderExt;
import app.util.HashHelper;

public final class AiCssPolicyResult {
    public final boolean allowed;
    public final String code;
    public final String message;

    public AiCssPolicyResult(boolean allowed, String code, String message) {
        this.allowed = allowed;
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AiCssPolicyResult) {
                AiCssPolicyResult other = (AiCssPolicyResult) o;
                boolean allowed = other.allowed;
                // allowed is compared first and short-circuits. code is compared with
                // String.equals, while message goes through Intrinsics.areEqual, which also
                // accepts two nulls.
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
        // The hash starts from allowed times 31 and then mixes in code and message, the same
        // fields that equals compares, in the same order.
        int result = HashHelper.combine(Boolean.hashCode(allowed) * 31, code, 31);
        return message.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringBuilderExt.appendAndClose(new StringBuilder("AiCssPolicyResult(allowed=").append(allowed).append(", code=").append(code)
                .append(", message="), message, ")");
    }
}
