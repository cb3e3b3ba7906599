package support;

/** A value handed from one thread to another; kind 0 holds the result of a call made on the main thread. */
public final class Holder {
    public final int kind;
    public volatile Object value;

    public Holder(int kind) {
        this.kind = kind;
    }
}
