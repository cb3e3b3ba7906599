/*
 * Serializable result record with a required ok flag, code and message, plus five optional fields
 * with defaults: patch id, content hash, style count, refresh flag and context. Two constructors
 * fill the same fields. One takes the element-presence mask built by
 * AiCssToolResultSerializer.deserialize, and the other takes a mask of arguments to replace with
 * defaults. Both masks use bit 1<<i for element i. Either way a default is the empty string, 0,
 * false or null.
 */
package zaltero;

import compose.animation.PrimeHash;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import app.controls.ComposeNodeInserter;
import app.util.HashHelper;

@Serializable
public final class AiCssToolResult {
    /**
     * The companion exposes the serializer singleton through serializer().
     */
    public static final AiCssToolResultCompanion Companion = new AiCssToolResultCompanion();
    public final boolean ok;
    public final String code;
    public final String message;
    public final String patchId;
    public final String contentHash;
    public final int styleCount;
    public final boolean persistedForRefresh;
    public final AiToolContext context;

    // "seen" has bit i set for every element i that was present in the decoded input
    public AiCssToolResult(int seen, boolean ok, String code, String message, String patchId, String contentHash, int styleCount, boolean persistedForRefresh, AiToolContext context) {
        // The low three bits stand for ok, code and message, which have no defaults. For example,
        // seen 0x0B passes this check, while 0x0A (ok absent) fails it.
        if (7 != (seen & 7)) {
            N5.b0_2.i(seen, 7, AiCssToolResultSerializer.descriptor);
            throw null;
        }
        this.ok = ok;
        this.code = code;
        this.message = message;
        // Absent optional elements fall back to their defaults here, which is what lets the
        // serializer skip writing default values: a styleCount of 0 that was never encoded comes
        // back as 0.
        if ((seen & 8) == 0) {
            this.patchId = "";
        } else {
            this.patchId = patchId;
        }
        if ((seen & 0x10) == 0) {
            this.contentHash = "";
        } else {
            this.contentHash = contentHash;
        }
        if ((seen & 0x20) == 0) {
            this.styleCount = 0;
        } else {
            this.styleCount = styleCount;
        }
        if ((seen & 0x40) == 0) {
            this.persistedForRefresh = false;
        } else {
            this.persistedForRefresh = persistedForRefresh;
        }
        if ((seen & 0x80) == 0) {
            this.context = null;
            return;
        }
        this.context = context;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AiCssToolResult)) {
            return false;
        }
        AiCssToolResult other = (AiCssToolResult) o;
        boolean ok = other.ok;
        if (this.ok != ok) {
            return false;
        }
        if (!Intrinsics.areEqual(code, other.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(patchId, other.patchId)) {
            return false;
        }
        if (!Intrinsics.areEqual(contentHash, other.contentHash)) {
            return false;
        }
        if (styleCount != other.styleCount) {
            return false;
        }
        if (persistedForRefresh != other.persistedForRefresh) {
            return false;
        }
        if (!Intrinsics.areEqual(context, other.context)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(Boolean.hashCode(ok) * 31, code, 31), message, 31), patchId, 31), this.contentHash, 31);
        // styleCount and persistedForRefresh are mixed in after the string fields. A null context
        // adds 0 instead of calling hashCode on it.
        int withFlags = ComposeNodeInserter.mixBoolean(PrimeHash.combine(this.styleCount, result, 31), 31, persistedForRefresh);
        AiToolContext context = this.context;
        return withFlags + (context == null ? 0 : context.hashCode());
    }

    @Override
    public final String toString() {
        return "AiCssToolResult(ok=" + ok + ", code=" + code + ", message=" + message + ", patchId=" + patchId + ", contentHash=" + contentHash
                + ", styleCount=" + styleCount + ", persistedForRefresh=" + persistedForRefresh + ", context=" + context + ")";
    }

    // a set bit in "defaultsMask" replaces the matching argument with its default value
    public AiCssToolResult(boolean ok, String code, String message, String patchId, String contentHash, int styleCount, boolean persistedForRefresh, AiToolContext context, int defaultsMask) {
        // Mask bits 0x1 to 0x4 are never examined, so ok, code and message always come from the
        // arguments. For example, defaultsMask 0x28 resets patchId to "" and styleCount to 0 and
        // keeps the rest.
        if ((defaultsMask & 8) != 0) {
            patchId = "";
        }
        if ((defaultsMask & 0x10) != 0) {
            contentHash = "";
        }
        int resolvedStyleCount = (defaultsMask & 0x20) != 0 ? 0 : styleCount;
        boolean resolvedPersisted = (defaultsMask & 0x40) != 0 ? false : persistedForRefresh;
        AiToolContext resolvedContext = (defaultsMask & 0x80) != 0 ? null : context;
        this.ok = ok;
        this.code = code;
        this.message = message;
        this.patchId = patchId;
        this.contentHash = contentHash;
        this.styleCount = resolvedStyleCount;
        this.persistedForRefresh = resolvedPersisted;
        this.context = resolvedContext;
    }
}
