/*
 * SavedItem for one AlbumInfo, whose key and timestamp are fixed when the item is built.
 */
package app.reader.ui;

import aiprovider.serializers.AlbumInfo;
import app.browse.BrowseHelper;
import lang.Checks;
import text.StringBuilderExt;

public final class SavedWebItem extends SavedItem {
    public final AlbumInfo window;
    public final String key;
    public final long timestamp;

    public SavedWebItem(AlbumInfo album) {
        Checks.checkNotNull("window", album);
        this.window = album;
        // The key is "saved-" followed by BrowseHelper.windowKey(album), and the timestamp copies
        // album.openedAt. Both are read once, so later changes to the album do not reach them.
        this.key = StringBuilderExt.concatStrings("saved-", BrowseHelper.windowKey(album));
        this.timestamp = album.openedAt;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    /**
     * equals and hashCode use only window. key and timestamp are derived from it at construction
     * and are not compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedWebItem)) {
            return false;
        }
        SavedWebItem savedWebItem = (SavedWebItem) obj;
        if (!Checks.equal(this.window, savedWebItem.window)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.window.hashCode();
    }

    @Override
    public final String toString() {
        return "SavedWeb(window=" + this.window + ")";
    }
}
