/*
 * Holds one frame's identity, parent and top URLs, trusted origin, main flag, expiry and player in
 * final fields set once by the constructor, which rejects a null frameIdentity, trustedOrigin or
 * topUrl.
 */
package app.flash;

import q5.Intrinsics;
import app.frames.FrameId;

public final class FrameContext {
    public final FrameId frameIdentity;
    public final String parentUrl;
    public final String trustedOrigin;
    public final boolean main;
    public final String topUrl;
    /**
     * No unit or range is checked, so negative or zero values are kept as passed.
     */
    public final long expires;
    public final String player;

    /**
     * frameIdentity, trustedOrigin and topUrl are required. parentUrl and player may be null.
     * expires is stored as given.
     */
    public FrameContext(FrameId frameIdentity, String parentUrl, String trustedOrigin, boolean main, String topUrl, long expires, String player) {
        Intrinsics.checkNotNullParameter("frameIdentity", frameIdentity);
        Intrinsics.checkNotNullParameter("trustedOrigin", trustedOrigin);
        Intrinsics.checkNotNullParameter("topUrl", topUrl);
        this.frameIdentity = frameIdentity;
        this.parentUrl = parentUrl;
        this.trustedOrigin = trustedOrigin;
        this.main = main;
        this.topUrl = topUrl;
        this.expires = expires;
        this.player = player;
    }
}
