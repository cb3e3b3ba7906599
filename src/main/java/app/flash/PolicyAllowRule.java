package app.flash;

import java.util.List;

/** An allow-access-from rule: the domain ("*", "*.name" or a name), the port ranges, secure. */
public final class PolicyAllowRule {
    public final String domain;
    public final List<int[]> ports;
    public final boolean secure;

    public PolicyAllowRule(String domain, List<int[]> ports, boolean secure) {
        this.domain = domain;
        this.ports = ports;
        this.secure = secure;
    }
}
