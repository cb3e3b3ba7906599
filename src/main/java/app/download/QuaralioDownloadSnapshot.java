/*
 * Pairs a download record with a status string, byte counts and an optional local URI. It is an
 * immutable value whose equals, hashCode and toString cover all five fields. The constructor takes
 * the counts separately from the record's own bytesDownloaded and totalBytes, so the two sets can
 * hold different figures.
 */
package app.download;

import app.controls.ComposeNodeInserter;
import app.util.HashHelper;
import text.StringBuilderExt;
import kotlin.jvm.internal.Intrinsics;

public final class QuaralioDownloadSnapshot {
    public final long bytesDownloaded;
    public final String localUri;
    public final QuaralioDownloadRecord record;
    public final String status;
    public final long totalBytes;

    public QuaralioDownloadSnapshot(QuaralioDownloadRecord record, String status, long bytesDownloaded, long totalBytes, String localUri) {
        // Only status is null-checked; record and localUri are stored as given.
        Intrinsics.checkNotNullParameter(status, "status");
        this.record = record;
        this.status = status;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
        this.localUri = localUri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuaralioDownloadSnapshot)) {
            return false;
        }
        QuaralioDownloadSnapshot quaralioDownloadSnapshot = (QuaralioDownloadSnapshot) other;
        // Records are compared with their own equals, so two snapshots match only when every
        // record field matches too.
        return Intrinsics.areEqual(this.record, quaralioDownloadSnapshot.record) && Intrinsics.areEqual(this.status, quaralioDownloadSnapshot.status) && this.bytesDownloaded == quaralioDownloadSnapshot.bytesDownloaded && this.totalBytes == quaralioDownloadSnapshot.totalBytes && Intrinsics.areEqual(this.localUri, quaralioDownloadSnapshot.localUri);
    }

    public final int hashCode() {
        // record.hashCode() is called directly, so hashing requires a non-null record.
        int combineLong = ComposeNodeInserter.combineLong(ComposeNodeInserter.combineLong(HashHelper.combine(this.record.hashCode() * 31, this.status, 31), 31, this.bytesDownloaded), 31, this.totalBytes);
        String localUri = this.localUri;
        // A null localUri contributes 0 in place of a hash.
        return combineLong + (localUri == null ? 0 : localUri.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("QuaralioDownloadSnapshot(record=");
        sb.append(this.record);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", bytesDownloaded=");
        sb.append(this.bytesDownloaded);
        sb.append(", totalBytes=");
        sb.append(this.totalBytes);
        sb.append(", localUri=");
        return StringBuilderExt.appendValue(sb, this.localUri, ")");
    }
}
