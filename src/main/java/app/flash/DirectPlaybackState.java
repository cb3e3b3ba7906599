package app.flash;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Whether the direct player may play on the current page: allowed stays on for the direct player's
 * own pages and for pages whose key (AllowedUrls.hashUrl) was allowed.
 */
public final class DirectPlaybackState {
    public final Set<String> allowedKeys = new LinkedHashSet<>();
    public boolean disposed;
    public boolean enabled;
    public boolean allowed;
    public String pendingUrl;
    public String pageUrl;

    /** A page of the direct player itself, under the runtime's own origin. */
    public static boolean isDirectUrl(String url) {
        return url.startsWith("https://quaralio-runtime.invalid/");
    }

    public static String keyOf(String url) {
        return AllowedUrls.hashUrl(url);
    }
}
