/*
 * Stores one CSS patch for a page: page key, origin, patch id, CSS text, content hash and
 * last-update time in epoch milliseconds, all serializable through AiStoredCssPatchSerializer.
 * Every field here is required, so the decoding constructor refuses any mask that lacks one of the
 * six bits. The six-argument constructor takes values directly, with the timestamp first. equals,
 * hashCode and toString cover all six fields.
 */
package zaltero;

@kotlinx.serialization.Serializable
public final class AiStoredCssPatch {
    public static final AiStoredCssPatchCompanion Companion = new AiStoredCssPatchCompanion();
    public final String contentHash;
    public final String css;
    public final String origin;
    public final String pageKey;
    public final String patchId;
    public final long updatedAtEpochMs;

    /**
     * The bits are 1 for pageKey, 2 for origin, 4 for patchId, 8 for css, 16 for contentHash and
     * 32 for updatedAtEpochMs, summing to 63. A mask of 47 lacks contentHash: 47 & 63 is 47, not
     * 63, so the constructor hands off to N5.b0_2.i. If that call returns, throw null raises a
     * NullPointerException, so no half-filled patch is ever built.
     */
    public AiStoredCssPatch(int seenMask, String pageKey, String origin, String patchId, String css, String contentHash, long updatedAtEpochMs) {
        // every field is required
        if (63 != (seenMask & 63)) {
            N5.b0_2.i(seenMask, 63, AiStoredCssPatchSerializer.descriptor);
            throw null;
        }
        this.pageKey = pageKey;
        this.origin = origin;
        this.patchId = patchId;
        this.css = css;
        this.contentHash = contentHash;
        this.updatedAtEpochMs = updatedAtEpochMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiStoredCssPatch)) {
            return false;
        }
        AiStoredCssPatch aiStoredCssPatch = (AiStoredCssPatch) obj;
        if (!q5.j_2.a(this.pageKey, aiStoredCssPatch.pageKey)) {
            return false;
        }
        if (!q5.j_2.a(this.origin, aiStoredCssPatch.origin)) {
            return false;
        }
        if (!q5.j_2.a(this.patchId, aiStoredCssPatch.patchId)) {
            return false;
        }
        if (!q5.j_2.a(this.css, aiStoredCssPatch.css)) {
            return false;
        }
        if (!q5.j_2.a(this.contentHash, aiStoredCssPatch.contentHash)) {
            return false;
        }
        // The timestamp is compared last and exactly, so two patches with identical strings but
        // different update times are not equal.
        return this.updatedAtEpochMs == aiStoredCssPatch.updatedAtEpochMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.updatedAtEpochMs) + app.util.HashHelper.combine(app.util.HashHelper.combine(app.util.HashHelper.combine(app.util.HashHelper.combine(this.pageKey.hashCode() * 31, this.origin, 31), this.patchId, 31), this.css, 31), this.contentHash, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AiStoredCssPatch(pageKey=");
        sb.append(this.pageKey);
        sb.append(", origin=");
        sb.append(this.origin);
        sb.append(", patchId=");
        sb.append(this.patchId);
        sb.append(", css=");
        sb.append(this.css);
        sb.append(", contentHash=");
        sb.append(this.contentHash);
        sb.append(", updatedAtEpochMs=");
        return Y5.a_2.q(sb, this.updatedAtEpochMs, ")");
    }

    public AiStoredCssPatch(long updatedAtEpochMs, String pageKey, String origin, String patchId, String css, String contentHash) {
        q5.j_2.f("pageKey", pageKey);
        q5.j_2.f("origin", origin);
        q5.j_2.f("patchId", patchId);
        q5.j_2.f("contentHash", contentHash);
        this.pageKey = pageKey;
        this.origin = origin;
        this.patchId = patchId;
        this.css = css;
        this.contentHash = contentHash;
        this.updatedAtEpochMs = updatedAtEpochMs;
    }
}
