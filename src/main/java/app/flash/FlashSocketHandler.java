package app.flash;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.browser.callbacks.BrowserWebView;

/**
 * The socket host of one web view's Flash page (its listener is DispatchingCallback kind 16 on
 * "__quaralioFlashSocketHost"): the page's open sockets by channel id and the executors that
 * connect, read, write and call back. Built here: what FlashController registers and disposes;
 * the channel handling waits in pending/ (FlashSocketHandler.2.java, DispatchingCallback.2.kt).
 */
public final class FlashSocketHandler {
    public final BrowserWebView webView;
    public final Map<String, Socket> channels = new LinkedHashMap<>();
    public final ExecutorService connectExecutor = Executors.newCachedThreadPool();
    public final ExecutorService readExecutor = Executors.newCachedThreadPool();
    public final ExecutorService writeExecutor = Executors.newCachedThreadPool();
    public final ExecutorService callbackExecutor = Executors.newSingleThreadExecutor();
    public volatile boolean disposed;
    public boolean registered;

    public FlashSocketHandler(BrowserWebView webView) {
        this.webView = webView;
    }

    /** Closes every open socket. */
    public void closeAll() {
        List<Socket> open;
        synchronized (channels) {
            open = new ArrayList<>(channels.values());
            channels.clear();
        }
        for (Socket socket : open) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // Already closed.
            }
        }
    }
}
