/*
 * Holds one blob download in progress: a weak reference to the activity, the target file name, a
 * fallback MIME type, the creation time, and a StringBuffer that collects the base64 data. equals,
 * hashCode and toString all use all five fields.
 */
package app.download;

import java.lang.ref.WeakReference;

import app.controls.ComposeNodeInserter;
import app.util.HashHelper;
import q5.Intrinsics;

public final class PendingBlobDownload {
    /**
     * Set from System.currentTimeMillis when the object is constructed.
     */
    public final long createdAt;
    public final WeakReference activityRef;
    /**
     * StringBuffer methods are synchronized, so each append completes as a unit even when calls
     * come from different threads.
     */
    public final StringBuffer base64Data;
    public final String fallbackMimeType;
    public final String fileName;

    public PendingBlobDownload(WeakReference activityRef, String fileName, String fallbackMimeType) {
        long currentTimeMillis = System.currentTimeMillis();
        StringBuffer base64Data = new StringBuffer();
        this.activityRef = activityRef;
        this.fileName = fileName;
        this.fallbackMimeType = fallbackMimeType;
        this.createdAt = currentTimeMillis;
        this.base64Data = base64Data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingBlobDownload)) {
            return false;
        }
        PendingBlobDownload pendingBlobDownload = (PendingBlobDownload) other;
        // WeakReference and StringBuffer do not override equals. Two instances are therefore equal
        // only when they share the same reference object and the same buffer object.
        return Intrinsics.areEqual(this.activityRef, pendingBlobDownload.activityRef) && Intrinsics.areEqual(this.fileName, pendingBlobDownload.fileName) && Intrinsics.areEqual(this.fallbackMimeType, pendingBlobDownload.fallbackMimeType) && this.createdAt == pendingBlobDownload.createdAt && Intrinsics.areEqual(this.base64Data, pendingBlobDownload.base64Data);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31. The buffer contributes its identity hash, so
        // appending data does not change the result.
        return this.base64Data.hashCode() + ComposeNodeInserter.hashCombineLong(HashHelper.combine(HashHelper.combine(this.activityRef.hashCode() * 31, this.fileName, 31), this.fallbackMimeType, 31), 31, this.createdAt);
    }

    @Override
    public final String toString() {
        return "PendingBlobDownload(activityRef=" + this.activityRef + ", fileName=" + this.fileName + ", fallbackMimeType=" + this.fallbackMimeType + ", createdAt=" + this.createdAt + ", base64Data=" + this.base64Data + ")";
    }
}
