/*
 * A record for one local folder entry with a name, meta text and file, compared and hashed over
 * all three.
 */
package app.reader.ui2;

import java.io.File;

import app.util.HashHelper;
import q5.Intrinsics;

public final class LocalFolderItem {
    public final String name;
    public final String meta;
    public final File file;

    public LocalFolderItem(String str, String str2, File file) {
        // Only meta is checked for null at construction.
        Intrinsics.checkNotNullParameter("meta", str2);
        this.name = str;
        this.meta = str2;
        this.file = file;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalFolderItem)) {
            return false;
        }
        LocalFolderItem localFolderItem = (LocalFolderItem) obj;
        // Equality tolerates null name or file.
        return Intrinsics.areEqual(this.name, localFolderItem.name) && Intrinsics.areEqual(this.meta, localFolderItem.meta) && Intrinsics.areEqual(this.file, localFolderItem.file);
    }

    public final int hashCode() {
        // name and file are dereferenced directly, so a null value in either makes hashCode throw
        // while equals still works.
        return this.file.hashCode() + HashHelper.combine(this.name.hashCode() * 31, this.meta, 31);
    }

    public final String toString() {
        return "LocalFolderItem(name=" + this.name + ", meta=" + this.meta + ", file=" + this.file + ")";
    }
}
