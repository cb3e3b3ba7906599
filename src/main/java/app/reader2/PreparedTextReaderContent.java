/*
 * An immutable value holding a book's prepared text together with its title and two chapter lists,
 * with equality, hashing and a debug string over all four fields.
 */
package app.reader2;

import java.util.List;

public final class PreparedTextReaderContent {

    public final String title;
    public final String text;
    public final List chapters;
    public final List navigationChapters;

    /**
     * Only title goes through q5.j_2.f; text and both lists are stored as given.
     */
    public PreparedTextReaderContent(String title, String text, List chapters, List navigationChapters) {
        q5.j_2.f("title", title);
        this.title = title;
        this.text = text;
        this.chapters = chapters;
        this.navigationChapters = navigationChapters;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PreparedTextReaderContent)) return false;
        PreparedTextReaderContent that = (PreparedTextReaderContent) obj;
        if (!q5.j_2.a(this.title, that.title)) return false;
        if (!q5.j_2.a(this.text, that.text)) return false;
        if (!q5.j_2.a(this.chapters, that.chapters)) return false;
        if (!q5.j_2.a(this.navigationChapters, that.navigationChapters)) return false;
        return true;
    }

    public final int hashCode() {
        // title and navigationChapters have hashCode called on them directly, so hashing needs
        // both to be non-null; text and chapters are folded in by the helper calls.
        int code = this.title.hashCode() * 31;
        code = app.util.HashHelper.combine(code, this.text, 31);
        code = p.b0_2.e(code, 31, this.chapters);
        return this.navigationChapters.hashCode() + code;
    }

    /**
     * Prints the full text, so the string grows with the book's length.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PreparedTextReaderContent(title=");
        sb.append(this.title);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", chapters=");
        sb.append((Object) this.chapters);
        sb.append(", navigationChapters=");
        sb.append((Object) this.navigationChapters);
        sb.append(')');
        return sb.toString();
    }
}
