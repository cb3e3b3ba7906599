/*
 * Immutable value for a possible shortcut: a page's title and URL, its host, a count and the last
 * visit time. Equality, hashing and the printed form use all five fields.
 */
package app.download;

import app.util.HashHelper;
import text.StringBuilderExt;
import compose.animation.PrimeHash;
import kotlin.jvm.internal.Intrinsics;

public final class ShortcutCandidate {
    public final int count;
    public final String host;
    public final long lastVisited;
    public final String title;
    public final String url;

    public ShortcutCandidate(String title, String url, String host, int count, long lastVisited) {
        // title and url must be non-null; host is stored without a check and may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        this.title = title;
        this.url = url;
        this.host = host;
        this.count = count;
        this.lastVisited = lastVisited;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShortcutCandidate)) {
            return false;
        }
        ShortcutCandidate shortcutCandidate = (ShortcutCandidate) other;
        // host is compared through Intrinsics.areEqual, so two null hosts count as equal.
        return Intrinsics.areEqual(this.title, shortcutCandidate.title) && Intrinsics.areEqual(this.url, shortcutCandidate.url) && Intrinsics.areEqual(this.host, shortcutCandidate.host) && this.count == shortcutCandidate.count && this.lastVisited == shortcutCandidate.lastVisited;
    }

    @Override
    public final int hashCode() {
        // Combines title, url, host and count with multiplier 31, then adds the hash of
        // lastVisited. title must be non-null here, which the constructor ensures.
        return Long.hashCode(this.lastVisited) + PrimeHash.combine(this.count, HashHelper.combine(HashHelper.combine(this.title.hashCode() * 31, this.url, 31), this.host, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShortcutCandidate(title=");
        sb.append(this.title);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", host=");
        sb.append(this.host);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", lastVisited=");
        return StringBuilderExt.appendValue(sb, this.lastVisited, ")");
    }
}
