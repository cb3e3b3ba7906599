package app.flash.rate;

/** The messages forwarded to a page in one generation: the generation and its count. */
public final class RateWindow {
    public Long generation;
    public int count;
}
