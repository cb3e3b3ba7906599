/*
 * Mutable record of a name, a URL and a count. toKey joins all three into one string, and equality
 * and hashing also include the count. For example, name "a", url "b" and count 3 give the key
 * "a::b::3".
 */
package aiprovider.serializers;

import app.util.HashHelper;
import lang.Checks;

public final class RecentBookmark {

    public final String name;
    public final String url;
    /**
     * count is the only field that can change. Because equals, hashCode and toKey all depend on
     * it, changing count while the object is a key in a hash map or set leaves it filed under its
     * old hash.
     */
    public int count;

    public RecentBookmark(int count, String name, String url) {
        Checks.checkParameter("name", name);
        Checks.checkParameter("url", url);
        this.name = name;
        this.url = url;
        this.count = count;
    }

    public final String toKey() {
        int count = this.count;
        return name + "::" + url + "::" + count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentBookmark)) {
            return false;
        }
        RecentBookmark recentBookmark = (RecentBookmark) obj;
        return Checks.areEqual(this.name, recentBookmark.name) && Checks.areEqual(this.url, recentBookmark.url) && this.count == recentBookmark.count;
    }

    @Override
    public final int hashCode() {
        // name is hashed directly; the constructor's parameter check covers it.
        return Integer.hashCode(this.count) + HashHelper.combine(this.name.hashCode() * 31, this.url, 31);
    }

    @Override
    public final String toString() {
        int count = this.count;
        return "RecentBookmark(name=" + name + ", url=" + url + ", count=" + count + ")";
    }
}
