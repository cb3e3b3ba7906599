/*
 * Runs on the main thread to hand one socket event to the page. The epoch captured when the task
 * was posted makes events from an earlier navigation, or from a cancelled handler, drop silently.
 */
package app.flash;

import androidx.webkit.JavaScriptReplyProxy;

/** Posts a socket event to the page on the main thread, if its navigation is still the page's. */
public final class SendJsonTask implements Runnable {
    public final FlashSocketHandler handler;
    public final long epoch;
    public final JavaScriptReplyProxy replyProxy;
    public final String message;
    public final EventCallback callback;

    public SendJsonTask(FlashSocketHandler handler, long epoch, JavaScriptReplyProxy replyProxy, String message, EventCallback callback) {
        this.handler = handler;
        this.epoch = epoch;
        this.replyProxy = replyProxy;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (handler.cancelled || handler.navigationEpoch != epoch) {
            return;
        }
        try {
            replyProxy.postMessage(message);
        } catch (RuntimeException failed) {
            return;
        }
        if (callback != null) {
            callback.run();
        }
    }
}
