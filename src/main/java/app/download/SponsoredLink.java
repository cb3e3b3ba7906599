/*
 * Immutable pair of a name and a URL for a sponsored link, compared, hashed and printed by both
 * fields.
 */
package app.download;

import text.StringBuilderExt;
import kotlin.jvm.internal.Intrinsics;

public final class SponsoredLink {
    public final String name;
    public final String url;

    public SponsoredLink(String name, String url) {
        // Only url is null-checked; name must also be non-null for hashCode, which calls
        // name.hashCode().
        Intrinsics.checkNotNullParameter(url, "url");
        this.name = name;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SponsoredLink)) {
            return false;
        }
        SponsoredLink sponsoredLink = (SponsoredLink) other;
        return Intrinsics.areEqual(this.name, sponsoredLink.name) && Intrinsics.areEqual(this.url, sponsoredLink.url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed label is SponsoredShortcut, which is what appears in logs for these values.
        StringBuilder sb = new StringBuilder("SponsoredShortcut(name=");
        sb.append(this.name);
        sb.append(", url=");
        return StringBuilderExt.appendValue(sb, this.url, ")");
    }
}
