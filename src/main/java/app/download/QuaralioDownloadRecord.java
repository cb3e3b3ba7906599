/*
 * Describes one download as an immutable value: its identity (key, downloadId, url), file name and
 * MIME type, creation time, a direct flag, a state string and byte progress.
 * QuaralioDownloadRecordSerializer reads it through the seenMask constructor, which gives fields
 * absent from the input their defaults. copy produces updated records in which key, url and
 * createdAt never change. equals, hashCode and toString cover all ten fields.
 */
package app.download;

import app.controls.ComposeNodeInserter;
import app.util.HashHelper;
import text.StringBuilderExt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class QuaralioDownloadRecord {
    public static final QuaralioDownloadRecordCompanion Companion = new QuaralioDownloadRecordCompanion();
    public final long downloadId;
    public final String url;
    public final String fileName;
    public final String mimeType;
    public final long createdAt;
    public final boolean direct;
    public final String state;
    public final long bytesDownloaded;
    public final long totalBytes;
    public final String key;

    /**
     * This is the decoding entry point. Bit 1<<i of seenMask is set when element i (key=0 through
     * totalBytes=9) was read, and an unset optional bit replaces the decoded placeholder with that
     * field's default.
     */
    public QuaralioDownloadRecord(int seenMask, String key, long downloadId, String url, String fileName, String mimeType, long createdAt, boolean direct, String state, long bytesDownloaded, long totalBytes) {
        // key, downloadId, url, fileName and createdAt have no defaults and must be present
        if (47 != (seenMask & 47)) {
            // 47 is 1+2+4+8+32, the bits of elements 0, 1, 2, 3 and 5; a mask of 46, where key is
            // absent, reaches this call.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 47, QuaralioDownloadRecordSerializer.descriptor);
            throw null;
        }
        this.key = key;
        this.downloadId = downloadId;
        this.url = url;
        this.fileName = fileName;
        // Worked case: input holding only the five required fields gives seenMask 47, so mimeType
        // becomes "", direct false, state "running", bytesDownloaded 0 and totalBytes -1.
        if ((seenMask & 16) == 0) {
            this.mimeType = "";
        } else {
            this.mimeType = mimeType;
        }
        this.createdAt = createdAt;
        if ((seenMask & 64) == 0) {
            this.direct = false;
        } else {
            this.direct = direct;
        }
        if ((seenMask & 128) == 0) {
            this.state = "running";
        } else {
            this.state = state;
        }
        if ((seenMask & 256) == 0) {
            this.bytesDownloaded = 0L;
        } else {
            this.bytesDownloaded = bytesDownloaded;
        }
        if ((seenMask & 512) == 0) {
            this.totalBytes = -1L;
        } else {
            this.totalBytes = totalBytes;
        }
    }

    // A set bit in mask keeps the record's own value for that field; an unset direct bit yields true
    public static QuaralioDownloadRecord copy(QuaralioDownloadRecord record, long downloadId, String fileName, String mimeType, String state, long bytesDownloaded, long totalBytes, int mask) {
        // Example: mask 2|8 = 10 keeps the record's downloadId and fileName and takes mimeType,
        // state and both byte counts from the arguments. direct becomes true because bit 64 is
        // clear.
        long newDownloadId = (mask & 2) != 0 ? record.downloadId : downloadId;
        String newFileName = (mask & 8) != 0 ? record.fileName : fileName;
        String newMimeType = (mask & 16) != 0 ? record.mimeType : mimeType;
        boolean newDirect = (mask & 64) != 0 ? record.direct : true;
        String newState = (mask & 128) != 0 ? record.state : state;
        long newBytesDownloaded = (mask & 256) != 0 ? record.bytesDownloaded : bytesDownloaded;
        long newTotalBytes = (mask & 512) != 0 ? record.totalBytes : totalBytes;
        // key, url and createdAt are always taken from the record, so a copy keeps the same
        // identity and creation time.
        String key = record.key;
        Intrinsics.checkNotNullParameter(key, "key");
        String url = record.url;
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(newFileName, "fileName");
        Intrinsics.checkNotNullParameter(newMimeType, "mimeType");
        // Each check throws before construction if the chosen value is null, for example when bit
        // 128 is clear and state was passed as null.
        Intrinsics.checkNotNullParameter(newState, "state");
        return new QuaralioDownloadRecord(key, newDownloadId, url, newFileName, newMimeType, record.createdAt, newDirect, newState, newBytesDownloaded, newTotalBytes);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuaralioDownloadRecord)) {
            return false;
        }
        QuaralioDownloadRecord quaralioDownloadRecord = (QuaralioDownloadRecord) other;
        // Compares all ten fields. Strings go through Intrinsics.areEqual, which accepts nulls,
        // and the numbers and the flag are compared by value.
        return Intrinsics.areEqual(this.key, quaralioDownloadRecord.key) && this.downloadId == quaralioDownloadRecord.downloadId && Intrinsics.areEqual(this.url, quaralioDownloadRecord.url) && Intrinsics.areEqual(this.fileName, quaralioDownloadRecord.fileName) && Intrinsics.areEqual(this.mimeType, quaralioDownloadRecord.mimeType) && this.createdAt == quaralioDownloadRecord.createdAt && this.direct == quaralioDownloadRecord.direct && Intrinsics.areEqual(this.state, quaralioDownloadRecord.state) && this.bytesDownloaded == quaralioDownloadRecord.bytesDownloaded && this.totalBytes == quaralioDownloadRecord.totalBytes;
    }

    public final int hashCode() {
        // Mixes the same ten fields in the order equals compares them, so equal records hash
        // alike; key.hashCode() requires key to be non-null.
        return Long.hashCode(this.totalBytes) + ComposeNodeInserter.combineLong(HashHelper.combine(ComposeNodeInserter.combineBoolean(ComposeNodeInserter.combineLong(HashHelper.combine(HashHelper.combine(HashHelper.combine(ComposeNodeInserter.combineLong(this.key.hashCode() * 31, 31, this.downloadId), this.url, 31), this.fileName, 31), this.mimeType, 31), 31, this.createdAt), 31, this.direct), this.state, 31), 31, this.bytesDownloaded);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("QuaralioDownloadRecord(key=");
        sb.append(this.key);
        sb.append(", downloadId=");
        sb.append(this.downloadId);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", direct=");
        sb.append(this.direct);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", bytesDownloaded=");
        sb.append(this.bytesDownloaded);
        sb.append(", totalBytes=");
        return StringBuilderExt.appendValue(sb, this.totalBytes, ")");
    }

    /**
     * Starts a new record in state "running" with 0 bytes downloaded and a total of -1. direct is
     * true when bit 64 of mask is clear, so mask 0 gives direct=true and mask 64 gives
     * direct=false.
     */
    public QuaralioDownloadRecord(String key, long downloadId, String url, String fileName, String mimeType, long createdAt, int mask) {
        this(key, downloadId, url, fileName, mimeType, createdAt, (mask & 64) == 0, "running", 0L, -1L);
    }

    /**
     * Used by copy and by the mask constructor. It null-checks key, url, fileName and mimeType and
     * stores state and the counts as given.
     */
    public QuaralioDownloadRecord(String key, long downloadId, String url, String fileName, String mimeType, long createdAt, boolean direct, String state, long bytesDownloaded, long totalBytes) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.key = key;
        this.downloadId = downloadId;
        this.url = url;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.createdAt = createdAt;
        this.direct = direct;
        this.state = state;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
    }
}
