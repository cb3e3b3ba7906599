/*
 * Holds the details of one process exit: pid, uid, process name, time, a numeric reason and an
 * optional byte summary. Its fields are final and set once in the constructor. equals, hashCode
 * and toString all cover the same six fields.
 */
package app.embed;

import java.util.Arrays;

import compose.animation.PrimeHash;
import app.util.HashHelper;
import app.controls.ComposeNodeInserter;
import lang.Checks;

public final class ExitRecord {
    public final long occurredAtEpochMillis;
    public final int pid;
    public final String processName;
    public final int reason;
    /**
     * May be null. hashCode and toString both handle a null summary without throwing.
     */
    public final byte[] summary;
    public final int uid;

    public ExitRecord(int pid, int uid, String processName, long occurredAtEpochMillis, int reason, byte[] summary) {
        this.pid = pid;
        this.uid = uid;
        this.processName = processName;
        this.occurredAtEpochMillis = occurredAtEpochMillis;
        this.reason = reason;
        this.summary = summary;
    }

    @Override
    public int hashCode() {
        // Fields are folded into the hash in the same order that equals compares them: pid, uid,
        // name, time, then reason. The summary is added last, without a further multiply.
        int hash = Integer.hashCode(this.pid) * 31;
        int withTime = ComposeNodeInserter.combineLong(HashHelper.combine(PrimeHash.combine(this.uid, hash, 31), this.processName, 31), 31, this.occurredAtEpochMillis);
        int withReason = PrimeHash.combine(this.reason, withTime, 31);
        byte[] summary = this.summary;
        // A null summary adds 0 to the hash. A non-null summary adds its content hash, so two
        // arrays holding the same bytes add the same amount.
        return withReason + (summary == null ? 0 : Arrays.hashCode(summary));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExitRecord)) {
            return false;
        }
        ExitRecord exitRecord = (ExitRecord) obj;
        if (this.pid != exitRecord.pid) {
            return false;
        }
        if (this.uid != exitRecord.uid) {
            return false;
        }
        if (!Checks.areEqual(this.processName, exitRecord.processName)) {
            return false;
        }
        if (this.occurredAtEpochMillis != exitRecord.occurredAtEpochMillis) {
            return false;
        }
        if (this.reason != exitRecord.reason) {
            return false;
        }
        if (!Checks.areEqual(this.summary, exitRecord.summary)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the bytes as a bracketed list, or "null" when summary is null,
        // rather than the array's identity string.
        String string = Arrays.toString(this.summary);
        StringBuilder sb = new StringBuilder("ExitRecord(pid=");
        sb.append(this.pid);
        sb.append(", uid=");
        sb.append(this.uid);
        sb.append(", processName=");
        sb.append(this.processName);
        sb.append(", occurredAtEpochMillis=");
        sb.append(this.occurredAtEpochMillis);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", summary=");
        sb.append(string);
        sb.append(")");
        return sb.toString();
    }
}
