package aiprovider.serializers;

import java.util.Objects;

/**
 * A window (tab) saved to be opened again: its title and address, the time it was opened (its
 * tab's id) and whether it was saved to bring a page back after its renderer died. toKey writes it
 * as the text the saved-window list keeps, which ArchiveViewUtil.component8 reads back.
 */
public final class AlbumInfo {
    public static final String RENDERER_RECOVERY = "renderer-recovery-v1";

    public final String title;
    public final String uri;
    public final long openedAt;
    public final boolean rendererRecovery;

    public AlbumInfo(String title, String uri, long openedAt, boolean rendererRecovery) {
        this.title = title;
        this.uri = uri;
        this.openedAt = openedAt;
        this.rendererRecovery = rendererRecovery;
    }

    /** The title, or the address when the page has none. */
    public String getDisplayTitle() {
        return title == null || title.trim().isEmpty() ? uri : title;
    }

    public String toKey() {
        String key = title + "::" + uri + "::" + openedAt;
        return rendererRecovery ? key + "::" + RENDERER_RECOVERY : key;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumInfo)) {
            return false;
        }
        AlbumInfo other = (AlbumInfo) obj;
        return openedAt == other.openedAt && rendererRecovery == other.rendererRecovery
                && Objects.equals(title, other.title) && Objects.equals(uri, other.uri);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, uri, openedAt, rendererRecovery);
    }

    @Override
    public String toString() {
        return "AlbumInfo(title=" + title + ", uri=" + uri + ", openedAt=" + openedAt
                + ", rendererRecovery=" + rendererRecovery + ")";
    }
}
