package app.flash;

import app.util2.ArchiveViewUtil;

/** A socket policy file read from a port. */
public final class FoundPolicy extends ArchiveViewUtil {
    public final CrossDomainPolicy2 policy;

    public FoundPolicy(CrossDomainPolicy2 policy) {
        this.policy = policy;
    }
}
