/*
 * Value holding one domain, as stored in the WHITELIST table; equality and hashing depend only on
 * that string, so instances can serve as set or map keys by domain.
 */
package app.storage;

import text.StringBuilderExt;

public final class WhitelistDomain {

    public final String domain;

    public WhitelistDomain(String domain) {
        q5.j_2.f("DOMAIN", domain);
        this.domain = domain;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WhitelistDomain)) return false;
        WhitelistDomain o = (WhitelistDomain) other;
        return q5.j_2.a(this.domain, o.domain);
    }

    @Override
    public final int hashCode() {
        // Uses the same field as equals, so equal domains always give equal hashes.
        return this.domain.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("WhitelistDomain(DOMAIN=");
        return StringBuilderExt.r(builder, this.domain, ")");
    }
}
