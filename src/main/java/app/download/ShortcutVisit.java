/*
 * Immutable record of one visit: a key, the page's host, title and URL, and the visit time.
 * Equality, hashing and the printed form use all five fields in that order.
 */
package app.download;

import app.util.HashHelper;
import text.StringBuilderExt;
import kotlin.jvm.internal.Intrinsics;

public final class ShortcutVisit {
    public final String host;
    public final String key;
    public final long time;
    public final String title;
    public final String url;

    public ShortcutVisit(String key, String host, String title, String url, long time) {
        // Only title and url are null-checked; key and host are stored as given.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        this.key = key;
        this.host = host;
        this.title = title;
        this.url = url;
        this.time = time;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShortcutVisit)) {
            return false;
        }
        ShortcutVisit shortcutVisit = (ShortcutVisit) other;
        // Two visits are equal only when every field matches, so the same page seen at two
        // different times gives two distinct values.
        return Intrinsics.areEqual(this.key, shortcutVisit.key) && Intrinsics.areEqual(this.host, shortcutVisit.host) && Intrinsics.areEqual(this.title, shortcutVisit.title) && Intrinsics.areEqual(this.url, shortcutVisit.url) && this.time == shortcutVisit.time;
    }

    @Override
    public final int hashCode() {
        // Starts from key.hashCode(), so a visit needs a non-null key to be hashed, while equals
        // accepts null keys.
        return Long.hashCode(this.time) + HashHelper.combine(HashHelper.combine(HashHelper.combine(this.key.hashCode() * 31, this.host, 31), this.title, 31), this.url, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShortcutVisit(key=");
        sb.append(this.key);
        sb.append(", host=");
        sb.append(this.host);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", time=");
        return StringBuilderExt.appendValue(sb, this.time, ")");
    }
}
