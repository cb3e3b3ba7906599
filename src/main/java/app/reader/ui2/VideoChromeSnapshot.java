/*
 * Holds a toolbar visibility flag and two orientation ints as a value object whose equals,
 * hashCode and toString all cover the same three fields.
 */
package app.reader.ui2;

public final class VideoChromeSnapshot {
    public final boolean toolbarVisible;
    public final int orientation;
    public final int requestedOrientation;

    /**
     * The constructor order is orientation, requestedOrientation, then toolbarVisible, unlike the
     * field order. So new VideoChromeSnapshot(1, 0, true) sets orientation 1, requestedOrientation
     * 0 and toolbarVisible true.
     */
    public VideoChromeSnapshot(int i, int i2, boolean z) {
        this.toolbarVisible = z;
        this.orientation = i;
        this.requestedOrientation = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoChromeSnapshot)) {
            return false;
        }
        VideoChromeSnapshot videoChromeSnapshot = (VideoChromeSnapshot) obj;
        boolean z = videoChromeSnapshot.toolbarVisible;
        if (this.toolbarVisible != z) {
            return false;
        }
        if (this.orientation != videoChromeSnapshot.orientation || this.requestedOrientation != videoChromeSnapshot.requestedOrientation) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(toolbarVisible) * 31 and orientation go to PrimeHash.combine with 31,
        // and Integer.hashCode(requestedOrientation) is added to the result. Equal snapshots feed
        // the same inputs, so they get equal hashes.
        return Integer.hashCode(this.requestedOrientation) + compose.animation.PrimeHash.combine(this.orientation, Boolean.hashCode(this.toolbarVisible) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder p = new StringBuilder("VideoChromeSnapshot(toolbarVisible=");
        p.append(this.toolbarVisible);
        p.append(", orientation=");
        p.append(this.orientation);
        p.append(", requestedOrientation=");
        return app.util.HashHelper.appendInt(this.requestedOrientation, ")", p);
    }
}
