/*
 * An immutable record for one local document entry: type, name, meta text, an optional file and
 * uri, key, modification time and an import flag. Equality covers all eight fields, and the hash
 * combines them in the same order.
 */
package app.reader.ui2;

import android.net.Uri;

import java.io.File;

import app.util.HashHelper;
import app.controls.ComposeNodeInserter;
import q5.Intrinsics;
import text.StringBuilderExt;

public final class LocalDocumentItem {
    public final String type;
    public final String name;
    public final String meta;
    public final File file;
    public final Uri uri;
    public final String key;
    public final long modifiedAt;
    public final boolean importable;

    public LocalDocumentItem(String str, String str2, String str3, File file, Uri uri, String str4, long j, boolean z) {
        // Only meta is rejected when null; the other references may be null.
        Intrinsics.checkNotNullParameter("meta", str3);
        this.type = str;
        this.name = str2;
        this.meta = str3;
        this.file = file;
        this.uri = uri;
        this.key = str4;
        this.modifiedAt = j;
        this.importable = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalDocumentItem)) {
            return false;
        }
        LocalDocumentItem localDocumentItem = (LocalDocumentItem) obj;
        // Equality uses null-tolerant comparisons, so two items with null fields can still be
        // equal.
        return Intrinsics.areEqual(this.type, localDocumentItem.type) && Intrinsics.areEqual(this.name, localDocumentItem.name) && Intrinsics.areEqual(this.meta, localDocumentItem.meta) && Intrinsics.areEqual(this.file, localDocumentItem.file) && Intrinsics.areEqual(this.uri, localDocumentItem.uri) && Intrinsics.areEqual(this.key, localDocumentItem.key) && this.modifiedAt == localDocumentItem.modifiedAt && this.importable == localDocumentItem.importable;
    }

    public final int hashCode() {
        // type.hashCode is called directly, so a null type makes hashCode throw even though equals
        // accepts it.
        int combine = HashHelper.combine(HashHelper.combine(this.type.hashCode() * 31, this.name, 31), this.meta, 31);
        File file = this.file;
        // A null file or uri adds 0 before the next multiply by 31.
        int hashCode = (combine + (file == null ? 0 : file.hashCode())) * 31;
        Uri uri = this.uri;
        // modifiedAt is mixed in as a long, and the import flag's hash is added last without a
        // further multiply.
        int combineLong = ComposeNodeInserter.combineLong(HashHelper.combine((hashCode + (uri != null ? uri.hashCode() : 0)) * 31, this.key, 31), 31, this.modifiedAt);
        return Boolean.hashCode(this.importable) + combineLong;
    }

    public final String toString() {
        // The fields appear in constructor order, with the import flag and closing parenthesis
        // appended by StringBuilderExt.finish.
        return StringBuilderExt.finish(")", new StringBuilder("LocalDocumentItem(type=").append(this.type).append(", name=").append(this.name).append(", meta=").append(this.meta).append(", file=").append(this.file).append(", uri=").append(this.uri).append(", key=").append(this.key).append(", modifiedAt=").append(this.modifiedAt).append(", importable="), this.importable);
    }
}
