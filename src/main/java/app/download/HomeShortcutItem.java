/*
 * Value holder for a shortcut's title and URL, both passed through q5.j_2.f on construction. It
 * gives value equality over the two, a 31-based hash and a toString that lists both.
 */
package app.download;

import text.StringBuilderExt;

public final class HomeShortcutItem {
    public final String title;
    public final String url;

    public HomeShortcutItem(String title, String url) {
            q5.j_2.f("title", title);
            q5.j_2.f("url", url);
            this.title = title;
            this.url = url;
        }

    @Override
    public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HomeShortcutItem)) {
                return false;
            }
            HomeShortcutItem homeShortcutItem = (HomeShortcutItem) obj;
            if (!q5.j_2.a(this.title, homeShortcutItem.title)) {
                return false;
            }
            if (!q5.j_2.a(this.url, homeShortcutItem.url)) {
                return false;
            }
            return true;
        }

    @Override
    public final int hashCode() {
            // The hash is title.hashCode() * 31 + url.hashCode(), so swapping the title and the
            // URL generally gives a different hash.
            return this.url.hashCode() + (this.title.hashCode() * 31);
        }

    @Override
    public final String toString() {
            return StringBuilderExt.appendAndFinish(new StringBuilder("HomeShortcutItem(title=").append(this.title).append(", url="), this.url, ")");
        }
    }
