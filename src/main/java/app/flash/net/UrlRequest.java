package app.flash.net;

/** A name the Flash fetch host's client resolves (DnsOrProxyTask kind 0). */
public final class UrlRequest {
    public final String hostname;

    public UrlRequest(String hostname) {
        this.hostname = hostname;
    }
}
