/*
 * Value type for one text entry in an archive, identified by path, name, size and an optional
 * charset name, with equality, hashing and toString over all four fields.
 */
package app.reader.ui2;

/**
 * A text entry inside an archive.
 */
public final class ArchiveTextEntry {
    public final String path;
    public final String name;
    public final long size;
    public final String charsetName;

    /**
     * Size comes first in the parameter list, unlike the field order, so callers must pass it
     * first.
     */
    public ArchiveTextEntry(long size, String path, String name, String charsetName) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.charsetName = charsetName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveTextEntry)) {
            return false;
        }
        ArchiveTextEntry entry = (ArchiveTextEntry) obj;
        // Two entries are equal only when all four fields match; a null charsetName matches only
        // another null charsetName.
        if (!q5.j_2.a(this.path, entry.path) || !q5.j_2.a(this.name, entry.name) || this.size != entry.size || !q5.j_2.a(this.charsetName, entry.charsetName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // path.hashCode() is called directly, so a null path throws here, while a null charsetName
        // below simply adds 0.
        int d = p.b0_2.d(app.util.HashHelper.combine(this.path.hashCode() * 31, this.name, 31), 31, this.size);
        String str = this.charsetName;
        return d + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ArchiveTextEntry(path=");
        sb.append(this.path);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", charsetName=");
        return Y5.a_2.r(sb, this.charsetName, ")");
    }
}
