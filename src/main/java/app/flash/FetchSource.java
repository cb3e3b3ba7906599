package app.flash;

import androidx.webkit.JavaScriptReplyProxy;

/** A page document that asks the fetch host, bound to the origin it first asked from. */
public final class FetchSource {
    public final Origin origin;
    public final JavaScriptReplyProxy replyProxy;

    public FetchSource(Origin origin, JavaScriptReplyProxy replyProxy) {
        this.origin = origin;
        this.replyProxy = replyProxy;
    }
}
