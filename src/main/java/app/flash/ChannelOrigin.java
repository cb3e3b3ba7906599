package app.flash;

/** The page origin a socket channel answers to: its scheme and normalized host. */
public final class ChannelOrigin {
    public final String scheme;
    public final String host;

    public ChannelOrigin(String scheme, String host) {
        this.scheme = scheme;
        this.host = host;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ChannelOrigin && ((ChannelOrigin) obj).scheme.equals(scheme)
                && ((ChannelOrigin) obj).host.equals(host);
    }

    @Override
    public int hashCode() {
        return scheme.hashCode() * 31 + host.hashCode();
    }
}
