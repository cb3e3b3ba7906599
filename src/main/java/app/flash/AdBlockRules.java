package app.flash;

import collections.CollectionUtils;
import kotlin.text.Regex;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

// Ad-block host rules plus the shared patterns and host lists used with them.
public final class AdBlockRules {

    public static final Regex whitespacePattern = new Regex("\\s+");
    /**
     * One DNS label of 1 to 63 characters: lowercase letters, digits and hyphens, with no hyphen
     * at either end. Uppercase does not match.
     */
    public static final Regex hostLabelPattern = new Regex("[a-z0-9](?:[a-z0-9-]{0,61}[a-z0-9])?");
    /**
     * IPv4 and IPv6 loopback and unspecified addresses.
     */
    public static final Set localHosts = CollectionUtils.setOf(new String[]{"0.0.0.0", "127.0.0.1", "::", "::1"});
    public static final Set adHosts = CollectionUtils.setOf(new String[]{"doubleclick.net", "googlesyndication.com",
            "googleadservices.com", "google-analytics.com", "amazon-adsystem.com"});

    public final HashSet rules;

    public AdBlockRules(HashSet rules) {
        this.rules = rules;
    }

    /** Whether host, or a domain it lies under, is one of the rules. */
    public boolean blocks(String host) {
        String name = host.toLowerCase(Locale.ROOT);
        while (!rules.contains(name)) {
            int dot = name.indexOf('.');
            if (dot < 0) {
                return false;
            }
            name = name.substring(dot + 1);
        }
        return true;
    }
}
