/*
 * Holds a snapshot of a running process: a session digest, pid, uid, process name, three
 * start-time readings and a boot id. The constructor fails fast on a null digest or process name.
 * The remaining fields are taken as given. equals, hashCode and toString all use the same eight
 * fields, so two snapshots count as equal only when every reading matches.
 */
package app.embed;

import compose.animation.PrimeHash;
import app.util.HashHelper;
import app.controls.ComposeNodeInserter;
import text.StringBuilderExt;
import lang.Checks;

public final class Identity {
    public final String bootId;
    public final int pid;
    public final String processName;
    public final String sessionDigest;
    public final long startTimeTicks;
    /**
     * The three start readings are kept separately. equals requires all three to match, so the
     * same pid seen with a different start time counts as a different identity.
     */
    public final long startedAtElapsedMillis;
    public final long startedAtEpochMillis;
    public final int uid;

    public Identity(String sessionDigest, int pid, int uid, String processName, long startedAtEpochMillis, long startedAtElapsedMillis, long startTimeTicks, String bootId) {
        // These checks run before any field is assigned, so a rejected call leaves no partly built
        // object behind.
        Checks.checkParameterNotNull("sessionDigest", sessionDigest);
        Checks.checkParameterNotNull("processName", processName);
        this.sessionDigest = sessionDigest;
        this.pid = pid;
        this.uid = uid;
        this.processName = processName;
        this.startedAtEpochMillis = startedAtEpochMillis;
        this.startedAtElapsedMillis = startedAtElapsedMillis;
        this.startTimeTicks = startTimeTicks;
        this.bootId = bootId;
    }

    @Override
    public int hashCode() {
        // The digest seeds the hash. pid, uid, name and the three times are then folded in, in
        // that order. The boot id's hash is added at the end instead of being multiplied in.
        int hash = this.sessionDigest.hashCode() * 31;
        int withPid = PrimeHash.combine(this.pid, hash, 31);
        int withTimes = ComposeNodeInserter.combineLong(ComposeNodeInserter.combineLong(ComposeNodeInserter.combineLong(HashHelper.combine(PrimeHash.combine(this.uid, withPid, 31), this.processName, 31), 31, this.startedAtEpochMillis), 31, this.startedAtElapsedMillis), 31, this.startTimeTicks);
        return this.bootId.hashCode() + withTimes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Identity)) {
            return false;
        }
        Identity identity = (Identity) obj;
        // Fields are compared in the same order they are hashed, and the first mismatch returns
        // false. Strings go through Checks.areEqual; numbers are compared with !=.
        if (!Checks.areEqual(this.sessionDigest, identity.sessionDigest)) {
            return false;
        }
        if (this.pid != identity.pid) {
            return false;
        }
        if (this.uid != identity.uid) {
            return false;
        }
        if (!Checks.areEqual(this.processName, identity.processName)) {
            return false;
        }
        if (this.startedAtEpochMillis != identity.startedAtEpochMillis) {
            return false;
        }
        if (this.startedAtElapsedMillis != identity.startedAtElapsedMillis) {
            return false;
        }
        if (this.startTimeTicks != identity.startTimeTicks) {
            return false;
        }
        if (!Checks.areEqual(this.bootId, identity.bootId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Identity(sessionDigest=");
        sb.append(this.sessionDigest);
        sb.append(", pid=");
        sb.append(this.pid);
        sb.append(", uid=");
        sb.append(this.uid);
        sb.append(", processName=");
        sb.append(this.processName);
        sb.append(", startedAtEpochMillis=");
        sb.append(this.startedAtEpochMillis);
        sb.append(", startedAtElapsedMillis=");
        sb.append(this.startedAtElapsedMillis);
        sb.append(", startTimeTicks=");
        sb.append(this.startTimeTicks);
        sb.append(", bootId=");
        // The last field and the closing ")" go through a helper instead of the plain appends used
        // above.
        return StringBuilderExt.finish(sb, this.bootId, ")");
    }
}
