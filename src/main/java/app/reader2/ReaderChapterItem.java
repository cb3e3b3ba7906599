/*
 * An immutable entry for a chapter list: a title, the chapter's index and whether it is the active
 * one, with value equality over all three fields.
 */
package app.reader2;

public final class ReaderChapterItem {

    public final String title;
    public final int index;
    public final boolean active;

    public ReaderChapterItem(String title, int index, boolean active) {
        q5.j_2.f("title", title);
        this.title = title;
        this.index = index;
        this.active = active;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ReaderChapterItem)) return false;
        ReaderChapterItem that = (ReaderChapterItem) obj;
        if (!q5.j_2.a(this.title, that.title)) return false;
        if (this.index != that.index) return false;
        if (this.active != that.active) return false;
        return true;
    }

    public final int hashCode() {
        // The hash is the title's hash times 31, with index mixed in by PrimeHash.combine and
        // Boolean.hashCode(active) added last, so the same chapter hashes differently when marked
        // active and inactive.
        int code = this.title.hashCode() * 31;
        code = compose.animation.PrimeHash.combine(this.index, code, 31);
        return Boolean.hashCode(this.active) + code;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReaderChapterItem(title=");
        sb.append(this.title);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", active=");
        return Y5.a_2.o(")", sb, this.active);
    }
}
