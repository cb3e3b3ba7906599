/*
 * A value type of two strings. equals compares name and then note through q5.j_2.a, hashCode
 * combines the two hashes, and toString builds a name=..., note=... form.
 */
package app.reader.ui;

import text.StringBuilderExt;

public final class ReaderPageModeSpec {

    public final String name;

    public final String note;

    public ReaderPageModeSpec(String name, String note) {
        this.name = name;
        this.note = note;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReaderPageModeSpec)) {
            return false;
        }
        ReaderPageModeSpec other = (ReaderPageModeSpec) obj;
        if (!q5.j_2.a(this.name, other.name)) {
            return false;
        }
        return q5.j_2.a(this.note, other.note);
    }

    @Override
    public final int hashCode() {
        // Both strings are dereferenced, so a null name or note throws NullPointerException. For
        // name "a" and note "b" the result is 97 * 31 + 98 = 3105.
        return (this.name.hashCode() * 31) + this.note.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder("QuaralioReaderPageModeSpec(name=");
        s.append(this.name);
        s.append(", note=");
        return StringBuilderExt.appendAndClose(s, this.note, ")");
    }
}
