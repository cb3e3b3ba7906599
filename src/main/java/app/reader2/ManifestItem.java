/*
 * Immutable record of one manifest entry with four string fields, with value equality over all
 * four and a readable toString.
 */
package app.reader2;

import app.util.HashHelper;
import text.StringBuilderExt;
import q5.Intrinsics;

public final class ManifestItem {

    public final String id, absPath, mediaType, properties;

    /**
     * None of the four strings is checked here. hashCode calls hashCode on id and properties
     * directly, so those two must be non-null before the object is hashed or put in a hash-based
     * collection.
     */
    public ManifestItem(String id, String absPath, String mediaType, String properties) {
        this.id = id;
        this.absPath = absPath;
        this.mediaType = mediaType;
        this.properties = properties;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ManifestItem)) {
            return false;
        }
        ManifestItem item = (ManifestItem) other;
        if (!Intrinsics.areEqual(this.id, item.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.absPath, item.absPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaType, item.mediaType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.properties, item.properties)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals checks them: id times 31, then absPath and
        // mediaType combined with factor 31, then the properties hash added last.
        return this.properties.hashCode() + HashHelper.combine(HashHelper.combine(this.id.hashCode() * 31, this.absPath, 31), this.mediaType, 31);
    }

    @Override
    public final String toString() {
        return StringBuilderExt.appendValueAndSuffix(new StringBuilder("ManifestItem(id=").append(this.id).append(", absPath=").append(this.absPath).append(", mediaType=").append(this.mediaType).append(", properties="), this.properties, ")");
    }
}
