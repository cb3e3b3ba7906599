/*
 * Immutable holder of seven strings: a body class, two shortcut strings and four bookshelf
 * strings. It gives value equality over every field, a hash folded from all seven, and a toString
 * that names each field with its value.
 */
package app.download;

import app.util.HashHelper;
import text.StringBuilderExt;

public final class HomeRenderData {
    public final String bodyClass;
    public final String bookshelfClass;
    public final String bookshelfContent;
    public final String bookshelfFullClass;
    public final String bookshelfFullContent;
    public final String shortcuts;
    public final String shortcutsFull;

    public HomeRenderData(String bodyClass, String shortcuts, String shortcutsFull, String bookshelfClass, String bookshelfContent, String bookshelfFullClass, String bookshelfFullContent) {
            // bookshelfClass and bookshelfFullClass are not passed to q5.j_2.f like the other
            // five, but hashCode calls hashCode on them. They must still be non-null for hashing
            // to work.
            q5.j_2.f("bodyClass", bodyClass);
            q5.j_2.f("shortcuts", shortcuts);
            q5.j_2.f("shortcutsFull", shortcutsFull);
            q5.j_2.f("bookshelfContent", bookshelfContent);
            q5.j_2.f("bookshelfFullContent", bookshelfFullContent);
            this.bodyClass = bodyClass;
            this.shortcuts = shortcuts;
            this.shortcutsFull = shortcutsFull;
            this.bookshelfClass = bookshelfClass;
            this.bookshelfContent = bookshelfContent;
            this.bookshelfFullClass = bookshelfFullClass;
            this.bookshelfFullContent = bookshelfFullContent;
        }

    @Override
    public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HomeRenderData)) {
                return false;
            }
            // Each field pair goes through q5.j_2.a in declaration order. The first pair for which
            // it returns false ends the check.
            HomeRenderData homeRenderData = (HomeRenderData) obj;
            if (!q5.j_2.a(this.bodyClass, homeRenderData.bodyClass)) {
                return false;
            }
            if (!q5.j_2.a(this.shortcuts, homeRenderData.shortcuts)) {
                return false;
            }
            if (!q5.j_2.a(this.shortcutsFull, homeRenderData.shortcutsFull)) {
                return false;
            }
            if (!q5.j_2.a(this.bookshelfClass, homeRenderData.bookshelfClass)) {
                return false;
            }
            if (!q5.j_2.a(this.bookshelfContent, homeRenderData.bookshelfContent)) {
                return false;
            }
            if (!q5.j_2.a(this.bookshelfFullClass, homeRenderData.bookshelfFullClass)) {
                return false;
            }
            if (!q5.j_2.a(this.bookshelfFullContent, homeRenderData.bookshelfFullContent)) {
                return false;
            }
            return true;
        }

    @Override
    public final int hashCode() {
            // The hash starts from bodyClass's hash times 31. HomeHelper.combine then folds in
            // shortcuts, shortcutsFull, bookshelfClass, bookshelfContent and bookshelfFullClass in
            // that order, each with a factor of 31. bookshelfFullContent's hash is added last.
            return this.bookshelfFullContent.hashCode() + HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(this.bodyClass.hashCode() * 31, this.shortcuts, 31), this.shortcutsFull, 31), this.bookshelfClass, 31), this.bookshelfContent, 31), this.bookshelfFullClass, 31);
        }

    @Override
    public final String toString() {
            // Every field appears as name=value in declaration order inside HomeRenderData(...).
            // The last value and the closing parenthesis are handed to appendAndFinish.
            return StringBuilderExt.appendAndFinish(new StringBuilder("HomeRenderData(bodyClass=").append(this.bodyClass).append(", shortcuts=").append(this.shortcuts).append(", shortcutsFull=").append(this.shortcutsFull).append(", bookshelfClass=").append(this.bookshelfClass).append(", bookshelfContent=").append(this.bookshelfContent).append(", bookshelfFullClass=").append(this.bookshelfFullClass).append(", bookshelfFullContent="), this.bookshelfFullContent, ")");
        }
    }
