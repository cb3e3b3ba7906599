/*
 * Pairs a required origin string with an optional path prefix. Both fields count in equals,
 * hashCode and toString, and a null prefix is handled in each.
 */
package app.controls2;

import kotlin.jvm.internal.Intrinsics;

public final class MatchRule {
    public final String origin;
    public final String pathPrefix;

    public MatchRule(String origin, String pathPrefix) {
        // Kotlin's check throws if origin is null; pathPrefix may be null, and ProfileStore writes
        // it to JSON only when it is present.
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.origin = origin;
        this.pathPrefix = pathPrefix;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatchRule)) {
            return false;
        }
        MatchRule matchrule = (MatchRule) other;
        if (!Intrinsics.areEqual(this.origin, matchrule.origin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pathPrefix, matchrule.pathPrefix)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = this.origin.hashCode() * 31;
        String prefix = this.pathPrefix;
        // Result is origin.hashCode() * 31 plus the prefix hash, with 0 standing in for a null
        // prefix.
        return hash + (prefix == null ? 0 : prefix.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MatchRule(origin=");
        sb.append(this.origin);
        sb.append(", pathPrefix=");
        return sb.append(this.pathPrefix).append(")").toString();
    }
}
