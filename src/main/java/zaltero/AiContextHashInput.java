/*
 * Immutable serializable value that groups two fixed version strings, a session id, a navigation
 * id, two long counters and a page summary. The public constructor fills the two version strings
 * itself. The mask constructor is used on decoding and rejects input that lacks any field. equals
 * and hashCode cover all seven fields, so two instances match only when every one, pageSummary
 * included, matches.
 */
package zaltero;

import app.util.HashHelper;
import app.controls.ComposeNodeInserter;

@kotlinx.serialization.Serializable
public final class AiContextHashInput {
    public static final AiContextHashInputCompanion Companion = new AiContextHashInputCompanion();
    public final String schemaVersion;
    public final String toolRegistryVersion;
    public final String sessionId;
    public final String navigationId;
    public final long contextVersion;
    public final long domRevision;
    public final AiPageSummary pageSummary;

    public /* synthetic */ AiContextHashInput(int seenMask, String schemaVersion, String toolRegistryVersion, String sessionId, String navigationId, long contextVersion, long domRevision, AiPageSummary pageSummary) {
        // every one of the seven fields has to be present
        if (127 != (seenMask & 127)) {
            // 127 is bits 1 through 64, one per field in declaration order. A mask of 63, for
            // example, lacks pageSummary (64) and ends up here.
            N5.b0_2.i(seenMask, 127, AiContextHashInputSerializer.descriptor);
            throw null;
        }
        this.schemaVersion = schemaVersion;
        this.toolRegistryVersion = toolRegistryVersion;
        this.sessionId = sessionId;
        this.navigationId = navigationId;
        this.contextVersion = contextVersion;
        this.domRevision = domRevision;
        this.pageSummary = pageSummary;
    }

    /**
     * Compares the fields in declaration order and returns false at the first difference. The two
     * longs are compared with !=.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiContextHashInput)) {
            return false;
        }
        AiContextHashInput aiContextHashInput = (AiContextHashInput) obj;
        if (!q5.j_2.a(this.schemaVersion, aiContextHashInput.schemaVersion)) {
            return false;
        }
        if (!q5.j_2.a(this.toolRegistryVersion, aiContextHashInput.toolRegistryVersion)) {
            return false;
        }
        if (!q5.j_2.a(this.sessionId, aiContextHashInput.sessionId)) {
            return false;
        }
        if (!q5.j_2.a(this.navigationId, aiContextHashInput.navigationId)) {
            return false;
        }
        if (this.contextVersion != aiContextHashInput.contextVersion) {
            return false;
        }
        if (this.domRevision != aiContextHashInput.domRevision) {
            return false;
        }
        return q5.j_2.a(this.pageSummary, aiContextHashInput.pageSummary);
    }

    public final int hashCode() {
        // Starts from schemaVersion's hash times 31, folds in each later field with multiplier 31
        // and adds pageSummary's hash last. schemaVersion and pageSummary are dereferenced
        // directly, so both must be non-null here.
        return this.pageSummary.hashCode() + ComposeNodeInserter.d(ComposeNodeInserter.d(HashHelper.combine(HashHelper.combine(HashHelper.combine(this.schemaVersion.hashCode() * 31, this.toolRegistryVersion, 31), this.sessionId, 31), this.navigationId, 31), 31, this.contextVersion), 31, this.domRevision);
    }

    public final String toString() {
        return "AiContextHashInput(schemaVersion=" + this.schemaVersion + ", toolRegistryVersion=" + this.toolRegistryVersion + ", sessionId=" + this.sessionId + ", navigationId=" + this.navigationId + ", contextVersion=" + this.contextVersion + ", domRevision=" + this.domRevision + ", pageSummary=" + this.pageSummary + ")";
    }

    /**
     * Fixes schemaVersion at 1.0 and toolRegistryVersion at css-mvp-1, so objects built here
     * always carry those values. Only sessionId goes through q5.j_2.f.
     */
    public AiContextHashInput(String sessionId, String navigationId, long contextVersion, long domRevision, AiPageSummary pageSummary) {
        q5.j_2.f("sessionId", sessionId);
        this.schemaVersion = "1.0";
        this.toolRegistryVersion = "css-mvp-1";
        this.sessionId = sessionId;
        this.navigationId = navigationId;
        this.contextVersion = contextVersion;
        this.domRevision = domRevision;
        this.pageSummary = pageSummary;
    }
}
