package app.util2;

import app.controls2.MatchRule;

import java.net.URI;
import java.util.Locale;

/**
 * A page address as the controller's site rules compare it: its origin (scheme, host and a port
 * other than the scheme's own) and its path, or null when it has no http(s) origin.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    public static MatchRule normalizeUrl(String url) {
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme() == null ? null : uri.getScheme().toLowerCase(Locale.ROOT);
            String host = uri.getHost();
            if (host == null || !("http".equals(scheme) || "https".equals(scheme))) return null;
            int port = uri.getPort();
            boolean defaultPort = port == -1 || ("http".equals(scheme) && port == 80) || ("https".equals(scheme) && port == 443);
            String origin = scheme + "://" + host.toLowerCase(Locale.ROOT) + (defaultPort ? "" : ":" + port);
            String path = uri.getRawPath();
            return new MatchRule(origin, path == null || path.isEmpty() ? null : path);
        } catch (Exception e) {
            return null;
        }
    }
}
