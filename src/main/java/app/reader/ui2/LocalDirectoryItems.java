/*
 * A value holder that pairs a directory's folder list with its document list, providing equality,
 * hash and text form over both.
 */
package app.reader.ui2;

import java.util.ArrayList;

public final class LocalDirectoryItems {
    public final ArrayList documents;
    public final ArrayList folders;

    /**
     * Folders come first in the constructor, the reverse of the field declaration order.
     */
    public LocalDirectoryItems(ArrayList arrayList, ArrayList arrayList2) {
        this.folders = arrayList;
        this.documents = arrayList2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalDirectoryItems)) {
            return false;
        }
        LocalDirectoryItems localDirectoryItems = (LocalDirectoryItems) obj;
        // Both lists must be equal element by element and in the same order.
        return this.folders.equals(localDirectoryItems.folders) && this.documents.equals(localDirectoryItems.documents);
    }

    public final int hashCode() {
        // The hash is documents plus 31 times folders; a null list makes this throw.
        return this.documents.hashCode() + (this.folders.hashCode() * 31);
    }

    public final String toString() {
        return "LocalDirectoryItems(folders=" + this.folders + ", documents=" + this.documents + ")";
    }
}
