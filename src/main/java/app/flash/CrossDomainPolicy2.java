package app.flash;

import java.util.List;

/** A host's socket policy: its site control and allow rules. */
public final class CrossDomainPolicy2 {
    public final PolicyMode mode;
    public final List<PolicyAllowRule> rules;

    public CrossDomainPolicy2(PolicyMode mode, List<PolicyAllowRule> rules) {
        this.mode = mode;
        this.rules = rules;
    }

    /**
     * Whether a rule lets a page of origin reach port: its domain matches the origin's host, its
     * ports hold the port, and a secure rule only an https page. A policy served from a port of
     * 1024 or above (not the master on 843) grants no port below 1024.
     */
    public boolean allows(ChannelOrigin origin, int port, int policyPort, boolean master) {
        if (!master && policyPort >= 1024 && port < 1024) {
            return false;
        }
        for (PolicyAllowRule rule : rules) {
            if (rule.secure && !origin.scheme.equals("https")) {
                continue;
            }
            boolean domain = rule.domain.equals("*") || rule.domain.equals(origin.host)
                    || rule.domain.startsWith("*.") && origin.host.endsWith(rule.domain.substring(1));
            if (!domain) {
                continue;
            }
            for (int[] range : rule.ports) {
                if (port >= range[0] && port <= range[1]) {
                    return true;
                }
            }
        }
        return false;
    }
}
