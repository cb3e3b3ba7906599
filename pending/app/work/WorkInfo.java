/*
 * Snapshot of one piece of background work: its UUID, an int state, output data, tags, progress
 * and run attempt count. equals and hashCode cover all six fields. toString leaves out the attempt
 * count.
 */
package app.work;

import java.util.HashSet;
import java.util.UUID;

import p.b0_2;

public final class WorkInfo {
    public WorkOutputData outputData;
    public WorkOutputData progress;
    public UUID id;
    public int state;
    public HashSet tags;
    public int runAttemptCount;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Cheap int checks come first. The object fields must be non-null, because their equals is
        // called on this instance directly.
        if (obj == null || getClass() != obj.getClass() || this.runAttemptCount != ((WorkInfo) obj).runAttemptCount || !this.id.equals(((WorkInfo) obj).id) || this.state != ((WorkInfo) obj).state || !this.outputData.equals(((WorkInfo) obj).outputData) || !this.tags.equals(((WorkInfo) obj).tags)) {
            return false;
        }
        return this.progress.equals(((WorkInfo) obj).progress);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in with multiplier 31 per step, passing state through v.j_2.c, and uses
        // the same fields as equals so equal snapshots hash alike.
        return ((this.progress.hashCode() + ((this.tags.hashCode() + ((this.outputData.hashCode() + ((v.j_2.c(this.state) + (this.id.hashCode() * 31)) * 31)) * 31)) * 31)) * 31) + this.runAttemptCount;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkInfo{mId='");
        sb.append(this.id);
        sb.append("', mState=");
        // The state is printed through b0_2.q rather than as its raw int.
        sb.append(b0_2.q(this.state));
        sb.append(", mOutputData=");
        sb.append(this.outputData);
        sb.append(", mTags=");
        sb.append(this.tags);
        sb.append(", mProgress=");
        sb.append(this.progress);
        sb.append("}");
        return sb.toString();
    }
}
