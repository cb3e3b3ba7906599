package app.flash;

import androidx.webkit.JavaScriptReplyProxy;

import app.util2.AppUiUtils;

/**
 * A page document of the socket host (by its reply proxy, the key): the origin it is bound to, its
 * own message limit and when it was made and last active.
 */
public final class DebugChannel {
    public final ChannelOrigin origin;
    public final JavaScriptReplyProxy proxy;
    public final JavaScriptReplyProxy key;
    public final RequestLimiter limiter = new RequestLimiter(64, 8);
    public final long createdAt = AppUiUtils.currentMillis();
    public long lastActive = createdAt;

    public DebugChannel(ChannelOrigin origin, JavaScriptReplyProxy proxy) {
        this.origin = origin;
        this.proxy = proxy;
        this.key = proxy;
    }
}
